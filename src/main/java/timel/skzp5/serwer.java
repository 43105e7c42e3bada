package timel.skzp5;

/**
 * Module serwer: nothing in the program starts it. It holds only what the other modules call.
 */
public class serwer {
    public static serwer mostCurrent;

    public static Class<?> getObject() {
        return serwer.class;
    }

    /**
     * Module serwer has no process globals to set up.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
