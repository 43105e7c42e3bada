/* Stand-in for the Basic4Android runtime: the absolutely placed panel of an activity (see BA.java). */
package anywheresoftware.b4a;

import android.content.Context;

import anywheresoftware.b4a.keywords.Common;

@SuppressWarnings("deprecation")
public class BALayout extends android.widget.AbsoluteLayout {
    private static float deviceScale = 1;

    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        deviceScale = scale;
        Common.Density = scale;
    }

    public static float getDeviceScale() {
        return deviceScale;
    }
}
