/*
 * Checks the main dashboard while connected: labels that follow values the device pushes, the
 * circuit arrows, the version toast, alarm notifications, the connection label through silence and
 * reconnect, frame reassembly in serverservice, stopping the service, and settings that persist
 * across a restart. Values are changed with host.device.set and then polled with waitFor, because
 * the UI updates only after the next frame is received.
 */
package timel.skzp5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class DashboardTest extends Connected {

    @Test
    public void dashboardShowsTheControllersValuesAndFollowsAChange() {
        main m = main.mostCurrent;
        assertEquals("65.2°", m._boileracttemlabel.getText());
        assertEquals("MODULACJA  45 %", m._labelstatus.getText());
        assertEquals("125 kg", m._labelpaliwopozostale.getText());
        assertEquals(Common.Colors.Black, m._label1.getObject().getCurrentTextColor());
        // A raw 7012 is expected to show as 70.1°, that is divided by 100 and cut to one decimal.
        host.device.set("BoilerTempAct", "7012");
        host.device.set("DevStatus", "STA0450600101011");
        assertTrue(host.waitFor(() -> m._boileracttemlabel.getText().equals("70.1°"), 5000));
        assertTrue(host.waitFor(() -> m._labelstatus.getText().equals("STABILIZACJA"), 3000));
    }

    @Test
    public void arrowsSwitchTheCircuitWithinOneToThree() {
        main m = main.mostCurrent;
        assertEquals("42.1°", m._labelcomixtempakt.getText());
        host.click("imagecoprawo");
        assertEquals("OBWÓD  2", m._labelconrobwodu.getText());
        assertEquals("38.1°", m._labelcomixtempakt.getText());
        assertEquals("P.CZASOWY", m._labelcopoktryb.getText());
        // From circuit 2, two more presses would pass 3, but the index stays at 3; three left
        // presses from there stop at 1.
        host.click("imagecoprawo");
        host.click("imagecoprawo");
        assertEquals(3, serverservice._nr_obwodu);
        host.click("imagecoleft");
        host.click("imagecoleft");
        host.click("imagecoleft");
        assertEquals(1, serverservice._nr_obwodu);
    }

    @Test
    public void versionPanelShowsTheVersionAndTheControllerType() {
        host.click("panel1");
        assertEquals("Wersja aplikacji: V1.45\nSterownik: SKZP-05P", ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void alarmLetterPostsOneNotificationAndIsCounted() {
        host.device.set("Alarms", "AK");
        main m = main.mostCurrent;
        assertTrue(host.waitFor(() -> m._labelalarmy.getText().equals("ALARMY: 1"), 5000));
        assertEquals(Common.Colors.Red, m._labelalarmy.getObject().getCurrentTextColor());
        assertEquals("--", m._labelweather.getText());
        // Waits past the point where the notification is posted; exactly one must exist, and its
        // icon must be the not1 drawable.
        host.pump(2500);
        NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(host.app.getResources().getIdentifier("not1", "drawable", "timel.skzp5"), n.getSmallIcon().getResId());
    }

    @Test
    public void silentControllerTurnsTheLabelRedAndTheServiceReconnects() {
        main m = main.mostCurrent;
        int connections = host.device.connections;
        host.device.set("Answer", "0");
        host.pump(1500);
        // After 20 s of virtual time without replies the label is yellow; a further 54 s (74 s in
        // all) brings a reconnect and a red ROZŁĄCZONY label.
        host.advance(20000);
        assertEquals(Common.Colors.Yellow, m._label1.getObject().getCurrentTextColor());
        host.advance(54000);
        assertTrue(host.waitFor(() -> host.device.connections > connections, 3000));
        assertEquals(Common.Colors.Red, m._label1.getObject().getCurrentTextColor());
        assertEquals("ROZŁĄCZONY", m._label1.getText());
        host.device.set("Answer", "1");
        assertTrue(host.waitFor(() -> m._label1.getText().equals("POŁĄCZONY"), 8000));
    }

    @Test
    public void frameSplitOverReadsIsJoinedAndOneThatTakesTooLongIsDropped() throws Exception {
        // Silencing the device first keeps its own frames from interleaving with the chunks fed
        // directly to _astreams_newdata.
        host.device.set("Answer", "0");
        host.pump(1500);
        String start = "{\n\"data\":[\n{\"FrameType\":\"SkzpData\",\"BoilerTempAct\":\"1234\"";
        // The first chunk lacks the closing braces, so nothing is applied until the second chunk
        // completes the frame.
        serverservice._astreams_newdata(start.getBytes("UTF8"));
        serverservice._astreams_newdata("}\n]\n}".getBytes("UTF8"));
        assertEquals("1234", serverservice._devdata_boilertempact);
        serverservice._astreams_newdata(start.replace("1234", "4321").getBytes("UTF8"));
        // A 5.5 s gap between the halves is too long: the half frame is dropped, 1234 stays and a
        // network error toast appears.
        host.advance(5500);
        serverservice._astreams_newdata("}\n]\n}".getBytes("UTF8"));
        assertEquals("1234", serverservice._devdata_boilertempact);
        assertEquals("Błąd sieci !!!", ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void stopButtonStopsTheService() {
        host.click("tstbutton");
        assertTrue(host.services.isEmpty());
    }

    @Test
    public void settingsChosenBeforeAreReadAtTheNextStart() throws Exception {
        BA ba = new BA(host.app, null, null, "timel.skzp5", "timel.skzp5.main");
        statemanager._setsetting(ba, "OPIS1", "Dom");
        statemanager._savesettings(ba);
        // Saving through statemanager and then launching a new AppHost shows the title is read
        // from stored settings at start.
        host.close();
        host = new AppHost();
        assertEquals("Dom", host.launch().getTitle().toString());
    }
}
