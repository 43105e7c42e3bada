/* Stand-in for the Basic4Android runtime (see BA.java): the screen's size in pixels. */
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
}
