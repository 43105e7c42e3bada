/* Stand-in for the Basic4Android runtime (see BA.java): a text field. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected View makeView(BA ba) {
        return new EditText(ba.context);
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }
}
