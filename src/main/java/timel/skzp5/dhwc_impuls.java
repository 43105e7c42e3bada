package timel.skzp5;

/**
 * Module dhwc_impuls: nothing in the program starts it. It holds only what the other modules call.
 */
public class dhwc_impuls {
    public static dhwc_impuls mostCurrent;

    /**
     * Returns the class object, so callers can name this module by type.
     */
    public static Class<?> getObject() {
        return dhwc_impuls.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
