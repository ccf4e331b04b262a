/*
 * Joins prefix, time and suffix into a new builder, so ("t=", 5, "ms") gives t=5ms.
 */
package secret;

public final class LogStringBuilder {

    public static StringBuilder buildLogLine(String prefix, long time, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(time);
        sb.append(suffix);
        return sb;
    }
}
