/*
 * Process-wide debug switch, volatile so writes are visible across threads.
 */
package secret;

public final class AppStateFlags {

    public static volatile boolean debugEnabled = false;
}
