/* Stand-in for the Basic4Android runtime (see BA.java): a button. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected View makeView(BA ba) {
        return new Button(ba.context);
    }
}
