package secret;

public final class RegionAttribute extends CsvValueMatcher {
    public static final RegionAttribute INSTANCE = new RegionAttribute();

    public RegionAttribute() {
        super("region");
    }
}
