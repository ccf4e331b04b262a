package secret;

public final class RuntimeFlags {
    public static volatile boolean isInitialized = false;
    public static volatile boolean isRunning = false;
}
