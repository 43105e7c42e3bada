/* Stand-in for the Basic4Android runtime (see BA.java): a view, absolutely placed, raising its events. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Initialize builds the view through makeView and gives it the next id from the shared static
 * counter. It hooks listeners under the lowercased event name and tags the view with the name as
 * given when it is not empty. Position and size live in AbsoluteLayout params: params() replaces
 * other params, keeping their width and height at 0,0, so even getters may write params; setters
 * reapply them and request layout.
 */
@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Subclasses make their own kind of view. */
    protected View makeView(BA ba) {
        return new View(ba.context);
    }

    public void Initialize(BA ba, String eventName) {
        setObject(makeView(ba));
        getObject().setId(++lastId);
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
        if (eventName.length() > 0)
            getObject().setTag(eventName);
    }

    /** Hooks the view's events to the subs <event>_click and <event>_longclick where they exist. */
    public void innerInitialize(final BA ba, final String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        if (ba.subExists(eventName + "_click")) {
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
        }
        if (ba.subExists(eventName + "_longclick")) {
            getObject().setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ba.raiseEvent(v, eventName + "_longclick");
                    return true;
                }
            });
        }
    }

    private AbsoluteLayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof AbsoluteLayout.LayoutParams)
            return (AbsoluteLayout.LayoutParams) lp;
        AbsoluteLayout.LayoutParams alp = new AbsoluteLayout.LayoutParams(lp == null ? 0 : lp.width, lp == null ? 0 : lp.height, 0, 0);
        getObject().setLayoutParams(alp);
        return alp;
    }

    private void apply(AbsoluteLayout.LayoutParams lp) {
        getObject().setLayoutParams(lp);
        getObject().requestLayout();
    }

    public int getLeft() {
        return params().x;
    }

    public void setLeft(int left) {
        AbsoluteLayout.LayoutParams lp = params();
        lp.x = left;
        apply(lp);
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        AbsoluteLayout.LayoutParams lp = params();
        lp.width = width;
        apply(lp);
    }

    public int getHeight() {
        return params().height;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public boolean RequestFocus() {
        getObject().setFocusableInTouchMode(true);
        return getObject().requestFocus();
    }
}
