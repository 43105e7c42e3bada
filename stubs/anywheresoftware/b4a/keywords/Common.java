/* Stand-in for the Basic4Android runtime (see BA.java): the language's keywords that this project calls. */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final String CRLF = "\n";
    public static float Density = 1;

    public static class Colors {
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Green = 0xFF00FF00,
                Yellow = 0xFFFFFF00, Cyan = 0xFF00FFFF, Gray = 0xFF888888, Transparent = 0;

        public static int RGB(int r, int g, int b) {
            return ARGB(255, r, g, b);
        }

        public static int ARGB(int a, int r, int g, int b) {
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }

    public static class Bit {
        public static int And(int a, int b) {
            return a & b;
        }

        public static int ParseInt(String value, int radix) {
            return Integer.parseInt(value, radix);
        }
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
    }

    public static class ExceptionWrapper {
        private final Exception e;

        ExceptionWrapper(Exception e) {
            this.e = e;
        }

        public String getMessage() {
            return e == null ? "" : String.valueOf(e.getMessage() == null ? e : e.getMessage());
        }
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BALayout.getDeviceScale());
    }

    /**
     * Only Width and Height are filled in this stub; the library's LayoutValues also carries the
     * scale and the approximate screen size.
     */
    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        return lv;
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * GetDeviceLayoutValues(ba).Height);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static String CharsToString(char[] chars, int start, int length) {
        return new String(chars, start, length);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset.equalsIgnoreCase("UTF8") ? "UTF-8" : charset));
    }

    public static String NumberToString(double value) {
        return BA.NumberToString(value);
    }

    public static double Round2(double value, int digits) {
        return new java.math.BigDecimal(Double.toString(value)).setScale(digits, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    public static String NumberFormat(double value, int minInt, int maxFraction) {
        return NumberFormat2(value, minInt, maxFraction, 0, true);
    }

    /** Formats a number with at least minInt integer digits and minFraction..maxFraction decimals. */
    public static String NumberFormat2(double value, int minInt, int maxFraction, int minFraction, boolean grouping) {
        DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(BA.cul));
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFraction);
        f.setMinimumFractionDigits(minFraction);
        f.setGroupingUsed(grouping);
        f.setRoundingMode(java.math.RoundingMode.HALF_UP);
        return f.format(value);
    }

    public static void LogImpl(String id, String text, int color) {
        Log.i("B4A", text);
    }

    public static ExceptionWrapper LastException(BA ba) {
        return new ExceptionWrapper(ba.getLastException());
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** A module named by its class, by its name, or "" for the module of ba itself. */
    static Class<?> moduleClass(BA ba, Object module) throws ClassNotFoundException {
        if (module instanceof Class)
            return (Class<?>) module;
        String name = String.valueOf(module);
        if (name.length() == 0)
            return Class.forName(ba.className);
        return Class.forName(BA.applicationContext.getPackageName() + "." + name.toLowerCase(BA.cul));
    }

    private static Intent intentFor(BA ba, Object module) throws ClassNotFoundException {
        return new Intent(ba.context, moduleClass(ba, module));
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i = intentFor(ba, activity);
        if (!(ba.context instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(i);
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.startService(intentFor(ba, service));
    }

    public static void StopService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.stopService(intentFor(ba, service));
    }

    /** Has AlarmManager start the service through its receiver (class$class_BR) at that time. */
    public static void StartServiceAtExact(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
        Class<?> c = moduleClass(ba, service);
        Intent i = new Intent();
        i.setClassName(ba.context, c.getName() + "$" + c.getSimpleName() + "_BR");
        PendingIntent pi = PendingIntent.getBroadcast(ba.context, 1, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
        am.setExact(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
    }

    /** True when the module has no running, resumed instance. */
    public static boolean IsPaused(BA ba, Object module) {
        try {
            Field f = moduleClass(ba, module).getField("processBA");
            BA other = (BA) f.get(null);
            return other == null || other.isActivityPaused();
        } catch (Exception e) {
            return true;
        }
    }
}
