/* Stand-in for the Basic4Android runtime (see BA.java): dates and times as ticks (milliseconds). */
package anywheresoftware.b4a.keywords;

public class DateTime {
    public static long getNow() {
        return System.currentTimeMillis();
    }
}
