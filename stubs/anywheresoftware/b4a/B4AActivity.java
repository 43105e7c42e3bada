/* Stand-in for the Basic4Android runtime (see BA.java): what every generated activity implements. */
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
