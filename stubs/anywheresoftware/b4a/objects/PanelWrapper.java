/* Stand-in for the Basic4Android runtime (see BA.java): a panel that holds absolutely placed views. */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected View makeView(BA ba) {
        return new BALayout(ba.context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        loadLayout(getObject(), layout, ba);
    }

    /**
     * Inflates res/layout/<name lower-cased> into the panel. Each view named by its tag binds to
     * the activity's field _<tag> and raises <tag>_click, <tag>_longclick, <tag>_checkedchange.
     */
    static void loadLayout(ViewGroup target, String layout, BA ba) throws Exception {
        // This stub reads an Android layout resource, whereas the library loads the .bal file made
        // in its designer from the app's assets.
        int id = ba.context.getResources().getIdentifier(layout.toLowerCase(BA.cul), "layout", ba.context.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + layout);
        ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, null, false);
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            target.addView(v, v.getLayoutParams());
            bindAll(v, ba);
        }
    }

    private static void bindAll(View v, BA ba) throws Exception {
        if (v.getTag() instanceof String)
            bind(v, (String) v.getTag(), ba);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                bindAll(((ViewGroup) v).getChildAt(i), ba);
    }

    @SuppressWarnings({"rawtypes"})
    private static void bind(View v, String name, BA ba) throws Exception {
        String event = name.toLowerCase(BA.cul);
        ViewWrapper w = null;
        Activity act = ba.activity;
        Field f = null;
        try {
            f = act.getClass().getField("_" + event);
            w = (ViewWrapper) f.get(act);
            if (w == null)
                w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
        } catch (NoSuchFieldException e) {
            w = v instanceof CompoundButton ? new CompoundButtonWrapper() : v instanceof ScrollView ? new ScrollViewWrapper()
                    : v instanceof EditText ? new EditTextWrapper() : v instanceof TextView ? new LabelWrapper()
                    : v instanceof ImageView ? new ImageViewWrapper() : v instanceof ViewGroup ? new PanelWrapper() : new ViewWrapper();
        }
        w.setObject(v);
        w.innerInitialize(ba, event);
        if (f != null)
            f.set(act, w);
    }
}
