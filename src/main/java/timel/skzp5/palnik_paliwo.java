package timel.skzp5;

/**
 * Module palnik_paliwo: nothing in the program starts it. It holds only what the other modules call.
 */
public class palnik_paliwo {
    public static palnik_paliwo mostCurrent;

    public static Class<?> getObject() {
        return palnik_paliwo.class;
    }

    /**
     * Holds no process globals, so it sets up nothing and returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
