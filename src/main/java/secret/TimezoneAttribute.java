package secret;

public final class TimezoneAttribute extends CsvValueMatcher {
    public static final TimezoneAttribute INSTANCE = new TimezoneAttribute();

    public TimezoneAttribute() {
        super("timezone");
    }
}
