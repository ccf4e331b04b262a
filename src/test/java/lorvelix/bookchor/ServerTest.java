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
            // Retrofit answers on the main thread only where the VM is called Dalvik, as on a phone
            new okhttp3.OkHttpClient();
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, ServerTest.class.getClassLoader());
            System.setProperty("java.vm.name", vm);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @org.junit.Before
    public void libraries() {
        // Robolectric doesn't start the PicassoProvider that gives Picasso.get() its context
        try {
            com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(org.robolectric.RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
        }
        // nor the one that starts FacebookSdk (the account screen, the cart and the app-event loggers use it)
        if (!com.facebook.FacebookSdk.isInitialized()) com.facebook.FacebookSdk.sdkInitialize(org.robolectric.RuntimeEnvironment.getApplication());
        // the older screens' AsyncTasks run on their own threads, not behind tasks another test class left queued
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(java.util.concurrent.Executors.newCachedThreadPool());
    }

    /** runs the main looper until the condition holds (Volley answers on it), for at most 30 seconds */
    protected static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
