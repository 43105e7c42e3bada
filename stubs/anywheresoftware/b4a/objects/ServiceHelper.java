/* Stand-in for the Basic4Android runtime (see BA.java): helpers of a service's and an activity's start. */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

/**
 * Constructor and init do nothing; onStartCommand runs the handler inline, and handleStartIntent
 * unwraps a parcelable b4a_internal_intent extra, or else wraps the intent as given, null
 * included.
 */
public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
    }

    /** There is no starter service here: activities and services start at once. */
    public static class StarterHelper {
        public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean b) {
            return true;
        }

        public static boolean startFromServiceCreate(BA ba, boolean b) {
            return true;
        }

        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            BA.handler.post(r);
        }

        public static void removeWaitForLayout() {
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            context.startService(intent);
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            iw.setObject(intent != null && intent.hasExtra("b4a_internal_intent")
                    ? intent.getParcelableExtra("b4a_internal_intent") : intent);
            return iw;
        }
    }
}
