/*
 * Process-wide crash and ANR capture switches, volatile for visibility across threads.
 */
package secret;

public final class RuntimeFlags {
    public static volatile boolean crashCaptureEnabled = false;
    public static volatile boolean anrCaptureEnabled = false;
}
