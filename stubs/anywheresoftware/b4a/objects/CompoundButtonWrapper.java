/* Stand-in for the Basic4Android runtime (see BA.java): check boxes and radio buttons. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    /** Raises <event>_checkedchange(checked) whenever the state changes. */
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked && button instanceof RadioButton)
                    uncheckSiblings(button);
                ba.raiseEvent(button, eventName + "_checkedchange", checked);
            }
        });
    }

    /** Radio buttons with one parent exclude each other; the others are cleared first. */
    private static void uncheckSiblings(CompoundButton button) {
        if (!(button.getParent() instanceof ViewGroup))
            return;
        ViewGroup parent = (ViewGroup) button.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v != button && v instanceof RadioButton)
                ((RadioButton) v).setChecked(false);
        }
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected View makeView(BA ba) {
            return new CheckBox(ba.context);
        }
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected View makeView(BA ba) {
            return new RadioButton(ba.context);
        }
    }
}
