package timel.skzp5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;
import standin.ControllerStandIn;

/**
 * The program's start (./start): the controller stand-in on loopback, the app's settings pointed
 * at it, and the app run in Robolectric in real time, driven by commands on standard input.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Created in run(); every command and printScreen go through it.
     */
    private AppHost host;
    private ControllerStandIn device;
    /**
     * The last toast text printScreen has seen, so the same toast is printed only once.
     */
    private CharSequence lastToast;
    /**
     * How many notifications printScreen has already printed; only those at this index and later
     * are new.
     */
    private int notifications;

    public static void main(String[] args) {
        // The exit status is 0 only when the single test, run(), finishes without failing.
        System.exit(new JUnitCore().run(Start.class).wasSuccessful() ? 0 : 1);
    }

    /** Points configuration AktualKonf (1 when none is chosen) at this address and port. */
    static void pointSettingsAt(String address, int port) throws Exception {
        // A process-level BA needed only to reach statemanager's settings; the activity and layout
        // arguments are null.
        BA ba = new BA(org.robolectric.RuntimeEnvironment.getApplication(), null, null, "timel.skzp5", "timel.skzp5.main");
        // For example, with AktualKonf unset, n is "1", so SERVER1 and PORT1 are written.
        String n = statemanager._getsetting2(ba, "AktualKonf", "1");
        statemanager._setsetting(ba, "SERVER" + n, address);
        statemanager._setsetting(ba, "PORT" + n, String.valueOf(port));
        statemanager._savesettings(ba);
    }

    @Test
    public void run() throws Exception {
        // Android log output from the app goes to standard error, keeping standard output for the
        // screen listing.
        org.robolectric.shadows.ShadowLog.stream = System.err;
        device = new ControllerStandIn(0);
        System.out.println("controller stand-in on " + device.getAddress() + ":" + device.getPort());
        host = new AppHost();
        pointSettingsAt(device.getAddress(), device.getPort());
        host.launch();
        printScreen();
        // Lines from the reader thread are handed over through this queue, so the main thread
        // never blocks on input.
        final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                String l;
                while ((l = in.readLine()) != null)
                    lines.put(l);
            } catch (Exception e) {
                // end of input
            }
            // End of input, or a read failure, becomes a quit command, so the main loop ends and
            // closes everything.
            lines.add("quit");
        });
        // A daemon thread, so a readLine blocked on an open input does not keep the JVM alive
        // after quit.
        reader.setDaemon(true);
        reader.start();
        while (true) {
            // poll returns at once; with no command waiting, the looper still runs for 50 ms.
            String line = lines.poll();
            if (line == null) {
                host.pump(50);
                continue;
            }
            line = line.trim();
            // Blank lines and lines starting with # are skipped, so command files can carry
            // comments.
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            System.out.println("> " + line);
            // Split into at most three words, so the text for type keeps its spaces: "type
            // edittext1 hello world" gives the view "edittext1" and the text "hello world". For
            // "wait 1.5", the looper is pumped for 1500 ms.
            String[] w = line.split("\\s+", 3);
            String cmd = w[0].toLowerCase();
            if (cmd.equals("quit"))
                break;
            boolean ok = true;
            // click, longclick and type return false when no visible view has that tag. The other
            // commands leave ok set to true.
            if (cmd.equals("click") && w.length > 1)
                ok = host.click(w[1]);
            else if (cmd.equals("longclick") && w.length > 1)
                ok = host.longClick(w[1]);
            else if (cmd.equals("type") && w.length > 1)
                ok = host.type(w[1], w.length > 2 ? w[2] : "");
            else if (cmd.equals("back"))
                host.back();
            else if (cmd.equals("wait") && w.length > 1)
                host.pump((long) (Double.parseDouble(w[1]) * 1000));
            else if (cmd.equals("device") && w.length > 2)
                device.set(w[1], w[2]);
            else if (cmd.equals("screen"))
                ok = w.length < 2 || save(w[1]);
            else {
                // An unknown command, or one without enough words, skips the pump and the screen
                // print.
                System.out.println("unknown command: " + line);
                continue;
            }
            if (!ok)
                System.out.println("unknown view: " + (w.length > 1 ? w[1] : ""));
            // Gives the app 300 ms of real time to react before the screen is listed.
            host.pump(300);
            printScreen();
        }
        host.close();
        device.close();
    }

    private void printScreen() {
        Activity a = host.top();
        if (a == null) {
            System.out.println("(no screen)");
            return;
        }
        // The activity title, then every visible tagged view, then any new toast and new
        // notifications.
        StringBuilder sb = new StringBuilder("== ").append(a.getTitle()).append(" ==\n");
        list(a.getWindow().getDecorView(), sb);
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast))
            sb.append("toast: ").append(toast.toString().replace("\n", " / ")).append('\n');
        lastToast = toast;
        NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        // For each new notification, prints its title and its trimmed text, with line breaks shown
        // as " / ".
        for (int i = notifications; i < all.size(); i++)
            sb.append("notification: ").append(all.get(i).extras.getCharSequence(Notification.EXTRA_TITLE)).append(" / ")
                    .append(String.valueOf(all.get(i).extras.getCharSequence(Notification.EXTRA_TEXT)).trim().replace("\n", " / ")).append('\n');
        notifications = all.size();
        System.out.print(sb);
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE hides its whole subtree. Views
     * without a String tag are not printed, but their children still are.
     */
    private static void list(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v.getTag() instanceof String) {
            sb.append(v.getTag());
            if (v instanceof TextView) {
                sb.append(" = ").append(((TextView) v).getText().toString().replace("\n", " / "));
                if (v instanceof CompoundButton && ((CompoundButton) v).isChecked())
                    sb.append(" (checked)");
                // The alpha byte is masked off, so 0xFF00FF00 prints as #00FF00.
                sb.append(String.format("  #%06X", ((TextView) v).getCurrentTextColor() & 0xFFFFFF));
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                list(((ViewGroup) v).getChildAt(i), sb);
    }

    private boolean save(String file) {
        View d = host.top().getWindow().getDecorView();
        // Width and height are at least 1, because createBitmap rejects zero sizes before the
        // first layout.
        Bitmap b = Bitmap.createBitmap(Math.max(1, d.getWidth()), Math.max(1, d.getHeight()), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("saved " + file);
            return true;
        } catch (Exception e) {
            System.out.println("cannot save " + file + ": " + e.getMessage());
            return true;
        }
    }
}
