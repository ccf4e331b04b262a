package lorvelix.bookchor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import bookchor.server.StubServer;

/** Base of the app's tests: the stand-in server on loopback, and the app pointed at it before it starts. */
public abstract class ServerTest {
    protected static final StubServer server = new StubServer();

    static {
        try {
            int port = server.start(0);
            System.setProperty("bookchor.base_url", "http://127.0.0.1:" + port + "/webservices/");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** runs the main looper until the condition holds (Volley answers on it), for at most 10 seconds */
    protected static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
