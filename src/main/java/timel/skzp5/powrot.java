package timel.skzp5;

/**
 * Module powrot: nothing in the program starts it. It holds only what the other modules call.
 */
public class powrot {
    public static powrot mostCurrent;

    public static Class<?> getObject() {
        return powrot.class;
    }

    /**
     * Holds no process globals, so it sets up nothing and returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
