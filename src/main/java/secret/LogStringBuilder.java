package secret;

public final class LogStringBuilder {

    public static StringBuilder buildLogLine(String msg, long time, String url) {
        StringBuilder sb;
        String definition = msg;
        sb = new StringBuilder();
        sb.append(definition);
        sb.append(time);
        sb.append(url);
        return sb;
    }
}
