/*
 * Drives the configuration screen and the chart screen through a connected host, checking both
 * what the UI shows and what statemanager and serverservice hold afterwards. The configuration
 * tests type into edit fields and save, then read the settings back through a fresh BA built on
 * host.app. The chart tests open panel7 and poll wykresy's label, because the chart arrives
 * asynchronously from the device.
 */
package timel.skzp5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.BA;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigurationsAndChartsTest extends Connected {
    @Test
    public void secondConfigurationBecomesCurrentAndConnectsWithItsIdAndPin() throws Exception {
        // Captured before switching, so the wait below can tell a new connection from the one
        // already opened in setUp.
        int connections = host.device.connections;
        host.click("button1");
        // Entering 2 and pressing buttonwybierz selects slot 2 before the fields are filled, so
        // the saved values land under the 2-suffixed keys checked at the end.
        host.type("edittextnr", "2");
        host.click("buttonwybierz");
        host.type("edittextid", "KOT2");
        host.type("edittextpin", "4321");
        host.type("edittextopis", "Dom");
        host.type("edittextserver", host.device.getAddress());
        host.type("edittextport", String.valueOf(host.device.getPort()));
        host.click("buttonzapisz");
        host.back();
        // Gives main time to resume and apply the saved title before it is read.
        host.pump(1200);
        assertEquals("Dom", host.top().getTitle().toString());
        host.click("btn_client");
        assertTrue(host.waitFor(() -> host.device.connections > connections && serverservice._receiveddata, 6000));
        // Both sides go through _codestr, so the check holds whatever transformation _codestr
        // applies.
        assertEquals(serverservice._codestr("KOT2"), serverservice._codestr(serverservice._maindevid));
        assertEquals("4321", serverservice._maindevpin);
        BA ba = new BA(host.app, null, null, "timel.skzp5", "timel.skzp5.main");
        assertEquals("2", statemanager._getsetting(ba, "AktualKonf"));
        assertEquals("KOT2", statemanager._getsetting(ba, "ID2"));
    }

    @Test
    public void portThatIsNotANumberIsNotSaved() throws Exception {
        host.click("button1");
        // Remembered so the refused save can be shown to leave PORT1 at its earlier value.
        String port = id_list.mostCurrent._edittextport.getText();
        host.type("edittextopis", "Dom");
        // A letter O in place of a zero makes the port non-numeric.
        host.type("edittextport", "8O");
        host.click("buttonzapisz");
        BA ba = new BA(host.app, null, null, "timel.skzp5", "timel.skzp5.main");
        assertEquals(port, statemanager._getsetting(ba, "PORT1"));
        assertEquals("", statemanager._getsetting(ba, "OPIS1"));
    }

    @Test
    public void chartScreenDrawsTodaysChartFromTheController() {
        host.click("panel7");
        // The first ten characters of the timestamp are its date, e.g. "01.01.2020" from
        // "01.01.2020 10-00-00".
        String today = serverservice._devdata_timestamp.substring(0, 10);
        assertTrue(host.waitFor(() -> wykresy.mostCurrent._label1.getText().equals("WYKRES " + today), 10000));
        assertTrue(serverservice._chartlastid > 0);
        Bitmap b = ((BitmapDrawable) wykresy.mostCurrent._panel1.getObject().getBackground()).getBitmap();
        int red = 0;
        // Counts strongly red pixels (red above 200, green and blue below 90) in panel1's
        // background bitmap; at least one means the chart was drawn.
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if (android.graphics.Color.red(b.getPixel(x, y)) > 200 && android.graphics.Color.green(b.getPixel(x, y)) < 90
                        && android.graphics.Color.blue(b.getPixel(x, y)) < 90)
                    red++;
        assertTrue(red > 0);
    }

    @Test
    public void chartScreenSaysWhenTheControllerHasNoDataForTheDay() {
        // A fixed past timestamp makes the chart screen ask for a day the device has no data for.
        host.device.set("TimeStamp", "01.01.2020 10-00-00");
        assertTrue(host.waitFor(() -> serverservice._devdata_timestamp.startsWith("01.01.2020"), 4000));
        host.click("panel7");
        assertTrue(host.waitFor(() -> wykresy.mostCurrent._label1.getText().equals("WYKRES 01.01.2020: BRAK DANYCH"), 6000));
    }
}
