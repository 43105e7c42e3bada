/* Stand-in for the Basic4Android runtime (see BA.java): a menu item that an activity adds. */
package anywheresoftware.b4a;

public class B4AMenuItem {
    public CharSequence title;
    public android.graphics.drawable.Drawable drawable;
    public String eventName;
    public boolean addToBar;
}
