package timel.skzp5;

/**
 * Module palnik_powietrze: nothing in the program starts it. It holds only what the other modules call.
 */
public class palnik_powietrze {
    public static palnik_powietrze mostCurrent;

    public static Class<?> getObject() {
        return palnik_powietrze.class;
    }

    /**
     * No process globals to set up here; the empty string is the only result.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
