package timel.skzp5;

/**
 * Module setparams: nothing in the program starts it. It holds only what the other modules call.
 */
public class setparams {
    public static setparams mostCurrent;

    /**
     * Module setparams has no process globals to set up.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
