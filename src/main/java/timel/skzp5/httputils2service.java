package timel.skzp5;

/**
 * Module httputils2service: nothing in the program starts it. It holds only what the other modules call.
 */
public class httputils2service {
    public static httputils2service mostCurrent;

    public static Class<?> getObject() {
        return httputils2service.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
