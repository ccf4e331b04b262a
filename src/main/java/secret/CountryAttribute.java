/*
 * Shared CsvValueMatcher bound to the "country" key, with a public constructor.
 */
package secret;

public final class CountryAttribute extends CsvValueMatcher {
    public static final CountryAttribute INSTANCE = new CountryAttribute();

    public CountryAttribute() {
        super("country");
    }
}
