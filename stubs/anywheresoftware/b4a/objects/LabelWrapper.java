/* Stand-in for the Basic4Android runtime (see BA.java): a label. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected View makeView(BA ba) {
        return new TextView(ba.context);
    }
}
