/*
 * Runs the app's screens against the device that host holds, which is set up in Connected. Each
 * test opens one screen with host.click or host.longClick and reads it through that activity's
 * mostCurrent instance and its underscore fields. It then checks either what reaches the device or
 * that the screen follows a change on the device. host.type and host.pump enter text and let time
 * pass, host.nextChange gives the next change sent to the device as text, and host.device.set
 * alters a value on the device side. Waits go through host.waitFor, which takes a condition and a
 * limit in milliseconds; its boolean result is asserted.
 */
package timel.skzp5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import anywheresoftware.b4a.keywords.Common;

public class WeatherAndBurnerTest extends Connected {
    @Test
    public void weatherValueReachesTheDeviceOnceAndTheFieldFollowsIt() {
        host.click("panel6");
        reg_pogodowy r = reg_pogodowy.mostCurrent;
        assertEquals("17", r._edittext5.getText());
        host.type("edittext1", "3");
        host.pump(600);
        // Red marks the typed 3 as not yet sent; after button1 the field must turn black within
        // 3000 ms, and the typed value appears in the sent text as C018:3.
        assertEquals(Common.Colors.Red, r._edittext1.getObject().getCurrentTextColor());
        host.click("button1");
        assertTrue(host.nextChange().endsWith(",C018:3,C118:1,C218:2,C040:18,C140:17,C240:16,C019:0}"));
        assertTrue(host.waitFor(() -> r._edittext1.getObject().getCurrentTextColor() == Common.Colors.Black, 3000));
    }

    @Test
    public void weatherFieldThatIsNotANumberIsNotSent() {
        host.click("panel6");
        host.type("edittext7", "");
        host.click("button1");
        host.pump(4500);
        // An empty edittext7 must block the whole send, so even after 4500 ms the device holds no
        // change.
        assertTrue(host.device.changes.isEmpty());
    }

    @Test
    public void igniteAndExtinguishReachTheDeviceOnceAndShowItsStatus() {
        host.click("panelstatus");
        rozpalwygas r = rozpalwygas.mostCurrent;
        assertEquals("STATUS: MODULACJA", r._label1.getText());
        host.click("button1");
        assertTrue(host.nextChange().endsWith(", CommandToDo:ROZPAL}"));
        assertTrue(host.waitFor(() -> r._label1.getText().equals("STATUS: ROZPALANIE"), 4000));
        host.click("button2");
        assertTrue(host.nextChange().endsWith(", CommandToDo:WYGAS}"));
        assertTrue(host.waitFor(() -> r._label1.getText().equals("STATUS: WYGASZANIE"), 4000));
    }

    @Test
    public void burnerDataShowsTheDeviceAndFollowsAChange() {
        // The burner menu opens on a long click of panelpalnik, not on a plain click.
        host.longClick("panelpalnik");
        palnik_menu p = palnik_menu.mostCurrent;
        assertTrue(p._label1.getText().contains("TRYB: 1\n"));
        assertTrue(p._label1.getText().contains("MAX TEMP. SPALIN: 250\n"));
        host.device.set("BuMode", "2");
        assertTrue(host.waitFor(() -> p._label1.getText().contains("TRYB: 2\n"), 5000));
    }

    @Test
    public void moreInfoShowsTheDeviceAndFollowsAChange() {
        host.click("buttonmoredata");
        moreinfo m = moreinfo.mostCurrent;
        assertTrue(m._label1.getText().contains("STEROWNIK: SKZP-05P\n"));
        assertTrue(m._label1.getText().contains("TEMP. POWROTU [°C]: 48.1\n"));
        // A raw 5000 set on the device must show on screen as 50.
        host.device.set("CH1ReturnTempAct", "5000");
        assertTrue(host.waitFor(() -> m._label1.getText().contains("TEMP. POWROTU [°C]: 50\n"), 5000));
    }
}
