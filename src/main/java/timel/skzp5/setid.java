package timel.skzp5;

/**
 * Module setid: nothing in the program starts it. It holds only what the other modules call.
 */
public class setid {
    public static setid mostCurrent;

    public static Class<?> getObject() {
        return setid.class;
    }

    /**
     * Module setid has no process globals to set up.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
