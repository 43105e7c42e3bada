package timel.skzp5;

/**
 * Module charts: nothing in the program starts it. It holds only what the other modules call.
 */
public class charts {
    public static charts mostCurrent;

    public static Class<?> getObject() {
        return charts.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
