package secret;

public final class LanguageAttribute extends CsvValueMatcher {
    public static final LanguageAttribute INSTANCE = new LanguageAttribute();

    public LanguageAttribute() {
        super("language");
    }
}
