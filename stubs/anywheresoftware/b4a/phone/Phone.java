/* Stand-in for the Basic4Android runtime (see BA.java): phone settings that this project reads and sets. */
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.media.AudioManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public static int GetRingerMode() {
        return ((AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE)).getRingerMode();
    }

    /** 0 is landscape, 1 portrait, -1 unspecified, as on Android. */
    public static void SetScreenOrientation(BA ba, int orientation) {
        if (ba.activity != null)
            ba.activity.setRequestedOrientation(orientation);
        else if (ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            ba.sharedProcessBA.activityBA.get().activity.setRequestedOrientation(orientation);
    }
}
