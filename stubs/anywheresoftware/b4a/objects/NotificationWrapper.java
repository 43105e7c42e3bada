/* Stand-in for the Basic4Android runtime (see BA.java): a status bar notification that opens an activity. */
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private CharSequence title, body;
    private PendingIntent contentIntent;
    private boolean autoCancel;
    private int icon;

    /**
     * This stub turns on no sound, light or vibration; the library's Initialize turns all three on
     * by default.
     */
    public void Initialize() {
        title = body = "";
        contentIntent = null;
        autoCancel = false;
    }

    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        this.title = title;
        this.body = body;
        Intent i = new Intent(ba.context, (Class<?>) activity);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contentIntent = PendingIntent.getActivity(ba.context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void setAutoCancel(boolean value) {
        autoCancel = value;
    }

    /** The icon is a drawable resource of the app, by name. */
    public void setIcon(String name) {
        Context c = BA.applicationContext;
        icon = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
    }

    public void Notify(int id) {
        Context c = BA.applicationContext;
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel("b4a", "Alarmy", NotificationManager.IMPORTANCE_DEFAULT));
        Notification n = new Notification.Builder(c, "b4a").setContentTitle(title).setContentText(body)
                .setStyle(new Notification.BigTextStyle().bigText(body)).setSmallIcon(icon)
                .setContentIntent(contentIntent).setAutoCancel(autoCancel).build();
        nm.notify(id, n);
    }
}
