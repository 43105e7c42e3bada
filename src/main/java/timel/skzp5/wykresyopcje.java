package timel.skzp5;

/**
 * Module wykresyopcje: nothing in the program starts it. It holds only what the other modules call.
 */
public class wykresyopcje {
    public static wykresyopcje mostCurrent;

    public static Class<?> getObject() {
        return wykresyopcje.class;
    }

    /**
     * Returns an empty string because this module sets up no globals of its own.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
