package timel.skzp5;

/**
 * Module wybierzserwer: nothing in the program starts it. It holds only what the other modules call.
 */
public class wybierzserwer {
    public static wybierzserwer mostCurrent;

    /**
     * Module wybierzserwer has no process globals to set up.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
