/*
 * Covers the hot-water and boiler screens: the weekly programs for hot water, its circulation and
 * the boiler, and the boiler temperature form. saveProgram makes one fixed edit on whichever timer
 * screen is open, then checks that the frame from host.nextChange and the strings the device
 * stored agree. The last test feeds program strings one character short and checks that each timer
 * screen then starts all off.
 */
package timel.skzp5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HotWaterAndBoilerTest extends Connected {
    /** Selects P2, toggles Monday, moves the cursor one step and sets it ON, then saves. */
    private String saveProgram(String daysKey, String hoursKey) {
        host.click("ButtonP2");
        host.click("ButtonD1");
        host.click("ButtonR1");
        host.click("ButtonON");
        host.click("ButtonSave");
        String frame = host.nextChange();
        assertTrue(frame, frame.contains(" " + daysKey + ":1111100100001100000000000000," + hoursKey + ":"));
        assertEquals("1111100100001100000000000000", host.device.get(daysKey));
        // The hours value is cut from just after "hoursKey:" to the character before the frame's
        // final brace, then compared with what the device stored.
        assertEquals(frame.substring(frame.indexOf(hoursKey + ":") + hoursKey.length() + 1, frame.length() - 1), host.device.get(hoursKey));
        host.back();
        return frame;
    }

    @Test
    public void hotWaterMenuOpensBothProgramsAndEachReachesTheDeviceOnce() {
        host.click("panel4");
        host.click("button1");
        assertEquals("CWU PROGRAM CZASOWY", host.top().getTitle().toString());
        saveProgram("DHWDays", "DHWHours");
        host.click("button2");
        assertEquals("CYRKULACJA CWU PROGRAM CZASOWY", host.top().getTitle().toString());
        saveProgram("DHWCDays", "DHWCHours");
    }

    @Test
    public void boilerTemperatureGoesOutWithTheDevicesOtherValuesUnchanged() {
        host.click("panel2");
        assertEquals("65", boilerset.mostCurrent._edittext1.getText());
        host.type("edittext1", "71");
        host.click("button1");
        // The setpoint goes out multiplied by 100 (71 becomes 7100), followed by the device's
        // other values as they were.
        assertTrue(host.nextChange().endsWith(", BoilerTempCmd:7100,BuIntHist:5,K007:0,K006:1}"));
        host.click("button3");
        assertTrue(host.waitFor(() -> main.mostCurrent._boilercmdtemplabel.getText().equals("71°"), 4000));
    }

    @Test
    public void boilerTemperatureThatIsNotANumberIsNotSent() {
        host.click("panel2");
        // 7O contains a letter O, so it is not numeric; after 4.5 s no change has reached the
        // device.
        host.type("edittext1", "7O");
        host.click("button1");
        host.pump(4500);
        assertTrue(host.device.changes.isEmpty());
    }

    @Test
    public void boilerProgramReachesTheDeviceOnce() {
        host.click("panel2");
        host.click("button2");
        saveProgram("K004", "K005");
    }

    @Test
    public void programStringsOneShortFromTheDeviceStartAllOff() {
        for (String key : new String[] {"DHWDays", "DHWCDays", "K004"})
            host.device.set(key, "111111111111111111111111111");
        for (String key : new String[] {"DHWHours", "DHWCHours", "K005"})
            host.device.set(key, "fffffffffffffffffffffffffffffffffffffffffffffff");
        // Waiting for _devdata_k005 to reach 47 characters confirms the short strings have been
        // received before any screen opens.
        assertTrue(host.waitFor(() -> serverservice._devdata_k005.length() == 47, 4000));
        host.click("panel4");
        host.click("button1");
        host.click("ButtonP4");
        host.click("ButtonD7");
        // Starting all off, a single day toggle leaves one 1 at the end of the days string.
        assertEquals("0000000000000000000000000001", prog_czasowy._actdays);
        host.back();
        host.click("button2");
        host.click("ButtonP4");
        host.click("ButtonD7");
        assertEquals("0000000000000000000000000001", dhwc_timer._actdays);
        host.back();
        host.click("button3");
        host.click("panel2");
        host.click("button2");
        host.click("ButtonP4");
        host.click("ButtonD7");
        assertEquals("0000000000000000000000000001", koc_timer._actdays);
        assertEquals(0, koc_timer._acthours[3][0]);
    }
}
