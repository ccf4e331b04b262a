package secret;

public final class CityAttribute extends CsvValueMatcher {
    public static final CityAttribute INSTANCE = new CityAttribute();

    public CityAttribute() {
        super("city");
    }
}
