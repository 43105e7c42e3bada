package timel.skzp5;

/**
 * Module dhwcirc: nothing in the program starts it. It holds only what the other modules call.
 */
public class dhwcirc {
    public static dhwcirc mostCurrent;

    /**
     * Returns the class object, so callers can name this module by type.
     */
    public static Class<?> getObject() {
        return dhwcirc.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
