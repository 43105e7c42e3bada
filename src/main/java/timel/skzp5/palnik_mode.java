package timel.skzp5;

/**
 * Module palnik_mode: nothing in the program starts it. It holds only what the other modules call.
 */
public class palnik_mode {
    public static palnik_mode mostCurrent;

    public static Class<?> getObject() {
        return palnik_mode.class;
    }

    /**
     * Holds no process globals, so it sets up nothing and returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
