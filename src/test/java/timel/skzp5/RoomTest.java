/*
 * Checks the room regulator form and the weekly room program for circuits 1 to 3, the refusal of
 * out-of-range values, and program strings one character short. openRoom steps the circuit index
 * right until it matches, then opens the regulator through imageview3. The tests read what the
 * controller received through host.nextChange and host.device.get.
 */
package timel.skzp5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import anywheresoftware.b4a.keywords.Common;

public class RoomTest extends Connected {
    private void openRoom(int circuit) {
        while (serverservice._nr_obwodu < circuit)
            host.click("imagecoprawo");
        host.click("imageview3");
        assertEquals("REG. POKOJOWY OBW " + circuit, host.top().getTitle().toString());
    }

    @Test
    public void roomSettingsOfEachCircuitReachTheControllerOnce() {
        for (int circuit = 1; circuit <= 3; circuit++) {
            openRoom(circuit);
            // 23.4, 16 and 1.5 go out times 100 as 2340, 1600 and 150, and radiobutton1 is sent as
            // 1.
            host.type("edittext1", "23.4");
            host.type("edittext2", "16");
            host.type("edittext3", "1.5");
            host.click("radiobutton1");
            host.click("button1");
            String p = "C" + (circuit - 1);
            assertTrue(host.nextChange().endsWith("," + p + "13:2340," + p + "14:1600," + p + "15:150," + p + "16:1}"));
            assertEquals("1", host.device.get(p + "16"));
            ch1_room r = ch1_room.mostCurrent;
            assertTrue(host.waitFor(() -> r._edittext1.getObject().getCurrentTextColor() == Common.Colors.Black, 3000));
            host.click("button2");
        }
    }

    @Test
    public void valueOutOfRangeIsNotSent() {
        openRoom(1);
        // Both 29 in edittext1 and, once that is corrected to 22, 2.5 in edittext3 are out of
        // range, so after 4.5 s no frame has arrived.
        host.type("edittext1", "29");
        host.click("button1");
        host.type("edittext1", "22");
        host.type("edittext3", "2.5");
        host.click("button1");
        host.pump(4500);
        assertTrue(host.device.changes.isEmpty());
    }

    @Test
    public void modeChosenOnAnEarlierVisitIsNotSentAgain() {
        openRoom(1);
        // Mode picked on the first visit; on the second visit only the temperature is changed, yet
        // the frame still ends with C016:2.
        host.click("radiobutton4");
        host.click("button2");
        openRoom(1);
        host.type("edittext1", "23");
        host.click("button1");
        assertTrue(host.nextChange().endsWith(",C016:2}"));
    }

    @Test
    public void weeklyProgramOfEachCircuitReachesTheControllerOnce() {
        for (int circuit = 1; circuit <= 3; circuit++) {
            openRoom(circuit);
            host.click("button3");
            // Only the first six characters are compared, e.g. "OBW. 2" for circuit 2.
            assertEquals("OBW. " + circuit, host.top().getTitle().toString().substring(0, 6));
            host.click("ButtonP2");
            host.click("ButtonD1");
            host.click("ButtonR1");
            host.click("ButtonON");
            host.click("ButtonSave");
            String p = "C" + (circuit - 1);
            // The days and hours strings come last, under p + "42" and p + "43", e.g. C142 and
            // C143 for circuit 2.
            assertTrue(host.nextChange().endsWith(" " + p + "42:1111100100001100000000000000,"
                    + p + "43:020000000000111111110000000000000011111111110000}"));
            assertEquals("1111100100001100000000000000", host.device.get(p + "42"));
            host.back();
            host.click("button2");
        }
    }

    @Test
    public void programStringsOneShortFromTheControllerStartAllOff() {
        host.device.set("C142", "111111111111111111111111111");
        host.device.set("C143", "fffffffffffffffffffffffffffffffffffffffffffffff");
        // C143 is read back as _devdata_tim_ch2r_hours; once it is 47 characters long, the short
        // strings have arrived.
        assertTrue(host.waitFor(() -> serverservice._devdata_tim_ch2r_hours.length() == 47, 4000));
        openRoom(2);
        host.click("button3");
        host.click("ButtonP4");
        host.click("ButtonD7");
        assertEquals("0000000000000000000000000001", ch2r_timers._actdays);
        assertEquals(0, ch2r_timers._acthours[3][0]);
    }
}
