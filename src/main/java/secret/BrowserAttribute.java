package secret;

public final class BrowserAttribute extends CsvValueMatcher {
    public static final BrowserAttribute INSTANCE = new BrowserAttribute();

    public BrowserAttribute() {
        super("browser");
    }
}
