package timel.skzp5;

/**
 * Module dhwset: nothing in the program starts it. It holds only what the other modules call.
 */
public class dhwset {
    public static dhwset mostCurrent;

    /**
     * Returns the class object, so callers can name this module by type.
     */
    public static Class<?> getObject() {
        return dhwset.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
