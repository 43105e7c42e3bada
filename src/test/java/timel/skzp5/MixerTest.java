/*
 * Checks the circuit menu, the mixer form for each of the three circuits and the valve form,
 * through the change frames the device records. openMixer only moves the circuit index right until
 * it reaches the wanted circuit, so within one test calls must go from lower circuits to higher
 * ones.
 */
package timel.skzp5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MixerTest extends Connected {
    private void openMixer(int circuit) {
        while (serverservice._nr_obwodu < circuit)
            host.click("imagecoprawo");
        host.click("panelco");
        assertEquals("OBWÓD CO " + circuit, host.top().getTitle().toString());
        host.click("button2");
        assertEquals("MIESZACZ CO " + circuit, host.top().getTitle().toString());
    }

    @Test
    public void menuOpensTheRoomRegulatorOfTheCircuit() {
        host.click("imagecoprawo");
        host.click("panelco");
        host.click("button1");
        assertEquals("REG. POKOJOWY OBW 2", host.top().getTitle().toString());
    }

    @Test
    public void mixerSettingsOfEachCircuitShowTheDeviceAndReachItOnce() {
        // Expected values for edittext1 to edittext4, one row per circuit.
        String[][] shown = {{"45", "25", "60", "5"}, {"40", "25", "55", "3"}, {"35", "25", "50", "1"}};
        for (int circuit = 1; circuit <= 3; circuit++) {
            openMixer(circuit);
            ch1_mixer m = ch1_mixer.mostCurrent;
            assertEquals(shown[circuit - 1][0], m._edittext1.getText());
            assertEquals(shown[circuit - 1][1], m._edittext2.getText());
            assertEquals(shown[circuit - 1][2], m._edittext3.getText());
            assertEquals(shown[circuit - 1][3], m._edittext4.getText());
            host.type("edittext1", "52");
            host.click("button1");
            // Keys are prefixed C0, C1 and C2 for circuits 1 to 3, and values go out times 100,
            // e.g. 52 as 5200 and, for circuit 2, 55 as C129:5500.
            String p = "C" + (circuit - 1);
            assertTrue(host.nextChange().endsWith("," + p + "27:5200," + p + "28:2500," + p + "29:" + shown[circuit - 1][2] + "00,"
                    + p + "46:" + shown[circuit - 1][3] + "00}"));
            assertEquals("5200", host.device.get(p + "27"));
            host.click("button2");
            host.back();
        }
    }

    @Test
    public void mixerValueOutOfRangeIsRefusedWithItsHint() {
        openMixer(2);
        // 16 is below the 20 to 75 range shown as the hint, so focus returns to the field and
        // nothing is sent.
        host.type("edittext1", "16");
        host.click("button1");
        assertEquals("20 do 75", ch1_mixer.mostCurrent._edittext1.getObject().getHint().toString());
        assertTrue(ch1_mixer.mostCurrent._edittext1.getObject().isFocused());
        host.pump(4500);
        assertTrue(host.device.changes.isEmpty());
    }

    @Test
    public void valveSettingsFollowTheBoxAndReachTheDeviceOnce() {
        openMixer(1);
        host.click("button3");
        ch1_mixer2 v = ch1_mixer2.mostCurrent;
        assertTrue(v._edittext1.getObject().isEnabled());
        // Ticking checkbox1 disables edittext1; unticking it enables the fields again.
        host.click("checkbox1");
        assertFalse(v._edittext1.getObject().isEnabled());
        host.click("checkbox1");
        assertTrue(v._edittext4.getObject().isEnabled());
        host.type("edittext3", "7");
        host.click("button1");
        assertTrue(host.nextChange().endsWith(",C022:10,C023:90,C025:120,C024:7,C020:1}"));
        // 16 is refused, so the count stays at the single frame sent for the accepted 7.
        host.type("edittext3", "16");
        host.click("button1");
        host.pump(4500);
        assertEquals(1, host.device.changes.size());
    }
}
