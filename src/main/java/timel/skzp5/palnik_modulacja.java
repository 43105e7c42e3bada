package timel.skzp5;

/**
 * Module palnik_modulacja: nothing in the program starts it. It holds only what the other modules call.
 */
public class palnik_modulacja {
    public static palnik_modulacja mostCurrent;

    public static Class<?> getObject() {
        return palnik_modulacja.class;
    }

    /**
     * No process globals to set up here; the empty string is the only result.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
