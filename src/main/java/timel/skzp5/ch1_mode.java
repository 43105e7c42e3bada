package timel.skzp5;

/**
 * Module ch1_mode: nothing in the program starts it. It holds only what the other modules call.
 */
public class ch1_mode {
    public static ch1_mode mostCurrent;

    /**
     * Returns the class object, so callers can name this module by type.
     */
    public static Class<?> getObject() {
        return ch1_mode.class;
    }

    /**
     * This module has no process globals to set, so it returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
