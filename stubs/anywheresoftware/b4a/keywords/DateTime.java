/* Stand-in for the Basic4Android runtime (see BA.java): dates and times as ticks (milliseconds). */
package anywheresoftware.b4a.keywords;

import android.os.SystemClock;

public class DateTime {
    /** The wall clock, moving with the system's clock (the one that AlarmManager and Handler use). */
    private static final long BOOT = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    /**
     * Later changes to the wall clock are not followed here, while Basic4Android returns
     * System.currentTimeMillis().
     */
    public static long getNow() {
        return BOOT + SystemClock.elapsedRealtime();
    }
}
