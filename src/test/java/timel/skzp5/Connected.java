package timel.skzp5;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test starts with main open and connected to the controller stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class Connected {
    protected AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Runs before every test, so each subclass test starts with a fresh host that is already
        // connected.
        host.connect();
    }

    @After
    public void tearDown() {
        host.close();
    }
}
