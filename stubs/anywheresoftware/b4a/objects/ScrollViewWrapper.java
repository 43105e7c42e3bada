/* Stand-in for the Basic4Android runtime (see BA.java): a vertical scroll view around one panel. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Wraps a ScrollView whose single BALayout child, sized by Initialize, getPanel rewraps on each
 * call.
 */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int innerHeight) {
        super.Initialize(ba, "");
        BALayout panel = new BALayout(ba.context);
        getObject().addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
    }

    @Override
    protected View makeView(BA ba) {
        return new ScrollView(ba.context);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject().getChildAt(0));
        return p;
    }

    public void setScrollPosition(int y) {
        getObject().scrollTo(0, y);
    }
}
