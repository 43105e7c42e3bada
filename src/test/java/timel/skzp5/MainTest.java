/*
 * Starts the app without connecting and checks main's first screen, then checks that the dashboard
 * scroll position survives a pause followed by a relaunch but not a back press that closes main.
 */
package timel.skzp5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void mainOpensWithItsDashboardAndTheCurrentConfigurationsTitle() {
        Activity a = host.launch();
        assertTrue(a instanceof main);
        assertEquals("Kotłownia1", a.getTitle().toString());
        main m = (main) a;
        assertNotNull(m._btn_client.getObject());
        assertNotNull(m._labelalarmy.getObject());
        assertNotNull(host.find("imagecoleft"));
        assertEquals(1, serverservice._mainaktkonf);
    }

    @Test
    public void dashboardScrollPositionIsKeptOverAPauseButNotOverClosing() throws Exception {
        host.launch();
        main.mostCurrent._sv.setScrollPosition(200);
        // Opening another screen pauses main with the scroll at 200, and a relaunch in a new
        // AppHost restores it.
        host.click("button1");
        host.close();
        host = new AppHost();
        assertEquals(200, ((main) host.launch())._sv.getObject().getScrollY());
        // Back closes main, so the next launch starts scrolled to the top.
        host.back();
        host.close();
        host = new AppHost();
        assertEquals(0, ((main) host.launch())._sv.getObject().getScrollY());
    }
}
