package timel.skzp5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import anywheresoftware.b4a.BA;
import standin.ControllerStandIn;

/**
 * Plays Android's part for the app inside Robolectric: opens main as the launcher would, creates
 * the activities and services that the app starts, stops the ones it stops, fires the alarms that
 * fall due through their receivers, and runs the main looper. Shared by ./start and the tests.
 */
public class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    public ControllerStandIn device;
    private final ShadowApplication shadowApp = shadowOf(app);
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    /** A new process: the modules' static state as the JVM had it before the first start. */
    public AppHost() throws Exception {
        // Exact alarms are allowed, so the app's exact alarms are accepted and show up among the
        // scheduled alarms that settle fires.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Posts from the modules go to the main looper, which is the only looper that pump and
        // advance run.
        BA.handler = new android.os.Handler(Looper.getMainLooper());
        for (String name : new String[] {"main", "ch1_mixer", "ch1_mixer2", "ch1_room", "ch1r_timers", "ch2r_timers",
                "ch3r_timers", "dhwc_timer", "koc_timer", "prog_czasowy", "id_list", "moreinfo", "boilerset", "dhw_menu",
                "reg_pogodowy", "wykresy", "co1_menu", "palnik_menu", "rozpalwygas", "serverservice"}) {
            // Module statics outlive an AppHost in the same JVM. Clearing them here makes each
            // module create its process BA again and see isFirst true, as on a cold start.
            Class<?> c = Class.forName("timel.skzp5." + name);
            for (String f : new String[] {"mostCurrent", "processBA", "previousOne"})
                set(c, f, null);
            set(c, "isFirst", true);
            set(c, "afterFirstLayout", false);
            set(c, "processGlobalsRun", false);
        }
        // statemanager's process globals are set again too, so settings state does not carry over
        // from an earlier host.
        statemanager._process_globals();
    }

    /**
     * A missing field is skipped without error, because the modules do not all declare the same
     * statics.
     */
    private static void set(Class<?> c, String field, Object value) throws Exception {
        try {
            Field f = c.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // not every module has it
        }
    }

    /** Opens main as the launcher does and waits for its first layout. */
    public Activity launch() {
        startActivity(new Intent(app, main.class));
        pump(300);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void startActivity(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Only the top activity is ever resumed, so it is paused and stopped before the new
            // one is built, as Android does.
            if (!stack.isEmpty())
                stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(c, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Back, as the device's key: the top activity handles it, and usually finishes. */
    public void back() {
        Activity a = top();
        if (a == null)
            return;
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Does what Android would do now for what the app asked: activities, services, alarms. */
    public void settle() {
        // Each round can cause more work, such as a finish that starts something or an alarm that
        // starts a service. Rounds repeat until one changes nothing, at most 10, so a chain that
        // never settles still returns.
        for (int round = 0; round < 10; round++) {
            boolean changed = false;
            // Walking from the top down keeps the indices still to visit valid after a removal.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    // Only the top activity was resumed, so only it needs a pause. When it goes,
                    // the one beneath is restarted and resumed.
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    if (wasTop)
                        c.pause();
                    c.stop().destroy();
                    if (wasTop && !stack.isEmpty())
                        stack.get(stack.size() - 1).restart().resume();
                    changed = true;
                }
            }
            Intent i;
            // Stops are taken before starts. A service both stopped and started since the last
            // round therefore ends up running, with a fresh create.
            while ((i = shadowApp.getNextStoppedService()) != null) {
                stopService(i);
                changed = true;
            }
            while ((i = shadowApp.getNextStartedService()) != null) {
                startService(i);
                changed = true;
            }
            while ((i = shadowApp.getNextStartedActivity()) != null) {
                startActivity(i);
                changed = true;
            }
            for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
                // An alarm is due when its trigger time is at or before DateTime.getNow. Alarms
                // without a PendingIntent are left alone. Cancelling before delivery makes it fire
                // once; an alarm the receiver sets again is picked up in a later round.
                if (a.getTriggerAtMs() <= anywheresoftware.b4a.keywords.DateTime.getNow() && a.operation != null) {
                    alarms.cancel(a.operation);
                    deliver(shadowOf(a.operation).getSavedIntent());
                    changed = true;
                }
            }
            if (!changed)
                return;
            // The looper is idled only after a change, so work posted by what was just handled
            // runs before the next round.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void deliver(Intent intent) {
        try {
            // A new receiver instance is made for every delivery. An intent without a component,
            // or a class without a no-argument constructor, fails as a RuntimeException.
            BroadcastReceiver r = (BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                    .getDeclaredConstructor().newInstance();
            r.onReceive(app, intent);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void startService(Intent intent) {
        try {
            Class<? extends Service> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            // There is one controller per service class. A later start only calls onStartCommand
            // again, with no second create, and flags and startId are always 0.
            ServiceController<? extends Service> sc = services.get(c);
            if (sc == null) {
                sc = Robolectric.buildService(c, intent).create();
                services.put(c, sc);
            }
            sc.get().onStartCommand(intent, 0, 0);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private void stopService(Intent intent) {
        // A stop with no component or an unknown class looks up the null key, which is never
        // stored, so nothing is destroyed.
        ServiceController<? extends Service> sc = services.remove(
                intent.getComponent() == null ? null : classOrNull(intent.getComponent().getClassName()));
        if (sc != null)
            sc.destroy();
    }

    private static Class<?> classOrNull(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The controller stand-in on loopback, the settings pointed at it, main open and connected. */
    public void connect() throws Exception {
        device = new ControllerStandIn(0);
        Start.pointSettingsAt(device.getAddress(), device.getPort());
        launch();
        click("btn_client");
        // Waits up to 10 s for serverservice to report all data present and for main's label to
        // read "POŁĄCZONY".
        waitFor(() -> serverservice._alldatapresent && main.mostCurrent._label1.getText().equals("POŁĄCZONY"), 10000);
    }

    /** Waits for the next change frame at the controller, and a little more to see that it came once. */
    public String nextChange() {
        // Allows up to 6 s for a new frame, then 2.5 s more. Exactly one new frame must arrive,
        // otherwise an AssertionError is thrown. The first new one is returned.
        int before = device.changes.size();
        if (!waitFor(() -> device.changes.size() > before, 6000))
            throw new AssertionError("no change frame reached the controller");
        pump(2500);
        if (device.changes.size() != before + 1)
            throw new AssertionError("the change went out " + (device.changes.size() - before) + " times");
        return device.changes.get(before);
    }

    /** Pumps in real time until the condition holds, at most that long. */
    public boolean waitFor(java.util.function.BooleanSupplier condition, long millis) {
        // Checks every 100 ms of real time. For example, 10000 gives 100 checks, plus a last one
        // after the final pump.
        for (long t = 0; t < millis; t += 100) {
            if (condition.getAsBoolean())
                return true;
            pump(100);
        }
        return condition.getAsBoolean();
    }

    /** Moves the clock on without waiting, as when nothing comes from the network meanwhile. */
    public void advance(long millis) {
        // Simulated time moves in 100 ms steps with no sleeping. Settling before each step lets
        // queued activities, services and due alarms be handled in between.
        for (long t = 0; t < millis; t += 100) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        settle();
    }

    /** Runs the main looper for that long in real time, settling after each step. */
    public void pump(long millis) {
        // Steps are 20 ms, with at least one step. For example, 300 gives 15 steps, and 10 still
        // gives a single 20 ms step. The real sleep lets time pass for work outside the looper.
        long steps = Math.max(1, millis / 20);
        for (long s = 0; s < steps; s++) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored rather than lost; the loop goes on.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        settle();
    }

    /** The visible view named so: its layout tag, or the event name it was made with. */
    public View find(String name) {
        Activity a = top();
        return a == null ? null : find(a.getWindow().getDecorView(), name);
    }

    /**
     * An invisible view hides its whole subtree. Tags match case-insensitively, and the first
     * match in depth-first order wins.
     */
    private static View find(View v, String name) {
        if (v.getVisibility() != View.VISIBLE)
            return null;
        if (v.getTag() instanceof String && ((String) v.getTag()).equalsIgnoreCase(name))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), name);
                if (f != null)
                    return f;
            }
        return null;
    }

    public boolean click(String name) {
        View v = find(name);
        if (v == null)
            return false;
        v.performClick();
        settle();
        return true;
    }

    public boolean longClick(String name) {
        View v = find(name);
        if (v == null)
            return false;
        v.performLongClick();
        settle();
        return true;
    }

    public boolean type(String name, String text) {
        View v = find(name);
        // Only the text is set. No settle runs, so effects show on the next pump or click.
        if (!(v instanceof android.widget.TextView))
            return false;
        ((android.widget.TextView) v).setText(text);
        return true;
    }

    /** Closes every activity and the services, as when the process ends. */
    public void close() {
        // Activities close from the top down. Each is finished before its pause, so pause handlers
        // see isFinishing true, as for a user close.
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            c.get().finish();
            c.pause().stop().destroy();
        }
        for (ServiceController<? extends Service> sc : services.values())
            sc.destroy();
        services.clear();
        try {
            if (device != null)
                device.close();
        } catch (java.io.IOException e) {
            // already closed
        }
    }
}
