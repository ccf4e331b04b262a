/*
 * Process-wide static session start time, last event time and active flag.
 */
package secret;

public final class SessionState {
    public static long sessionStartTime = 0L;
    public static long lastEventTime = 0L;
    public static boolean isSessionActive = false;
}
