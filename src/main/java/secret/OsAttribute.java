/*
 * Shared CsvValueMatcher bound to the "os" key, with a public constructor.
 */
package secret;

public final class OsAttribute extends CsvValueMatcher {
    public static final OsAttribute INSTANCE = new OsAttribute();

    public OsAttribute() {
        super("os");
    }
}
