/* Stand-in for the DateUtils module of the Basic4Android runtime (see anywheresoftware/b4a/BA.java): only what main calls. */
package b4a.example;

public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
