package timel.skzp5;

/**
 * Module palnik_czuwanie: nothing in the program starts it. It holds only what the other modules call.
 */
public class palnik_czuwanie {
    public static palnik_czuwanie mostCurrent;

    public static Class<?> getObject() {
        return palnik_czuwanie.class;
    }

    /**
     * Nothing to set up; returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
