package timel.skzp5;

/**
 * Module palnik_opcje: nothing in the program starts it. It holds only what the other modules call.
 */
public class palnik_opcje {
    public static palnik_opcje mostCurrent;

    public static Class<?> getObject() {
        return palnik_opcje.class;
    }

    /**
     * Holds no process globals, so it sets up nothing and returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
