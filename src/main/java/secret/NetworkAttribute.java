package secret;

public final class NetworkAttribute extends CsvValueMatcher {
    public static final NetworkAttribute INSTANCE = new NetworkAttribute();

    public NetworkAttribute() {
        super("networkSpeed");
    }
}
