package timel.skzp5;

/**
 * Module httputils2service: nothing in the program starts it. It holds only what the other modules call.
 */
public class httputils2service {
    /**
     * This module has no process globals to set, so it returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
