/* Stand-in for the Basic4Android runtime (see BA.java): reads a stream on a thread, raising <event>_newdata on the main thread. */
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import anywheresoftware.b4a.BA;

public class AsyncStreams {
    private InputStream in;
    private OutputStream out;
    private ExecutorService writer;
    private volatile boolean initialized;

    /** Each read becomes one <event>_newdata(bytes); the end of the stream raises <event>_terminated. */
    public void Initialize(final BA ba, final InputStream in, OutputStream out, String eventName) {
        final String event = eventName.toLowerCase(BA.cul);
        this.in = in;
        this.out = out;
        if (writer != null)
            writer.shutdown();
        writer = Executors.newSingleThreadExecutor();
        initialized = true;
        new Thread(new Runnable() {
            public void run() {
                byte[] buf = new byte[8192];
                try {
                    int n;
                    while ((n = in.read(buf)) > 0)
                        ba.raiseEventFromDifferentThread(AsyncStreams.this, null, 0, event + "_newdata", false,
                                new Object[] {Arrays.copyOf(buf, n)});
                } catch (IOException e) {
                    // A failed read also ends in _terminated here; B4A raises <event>_error for it
                    // instead.
                    ba.setLastException(e);
                }
                ba.raiseEventFromDifferentThread(AsyncStreams.this, null, 0, event + "_terminated", false, null);
            }
        }, "asyncstreams-read").start();
    }

    public boolean IsInitialized() {
        return initialized;
    }

    /** Queued and written in order on a background thread. */
    public boolean Write(final byte[] data) {
        final OutputStream o = out;
        writer.execute(new Runnable() {
            public void run() {
                try {
                    o.write(data);
                    o.flush();
                } catch (IOException e) {
                    // the reader reports a broken connection
                }
            }
        });
        return true;
    }

    /** Closes both streams, which ends the reading thread; nothing is written after this. */
    public void Close() {
        if (!initialized)
            return;
        initialized = false;
        writer.shutdown();
        try {
            in.close();
            out.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
