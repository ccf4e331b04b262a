/*
 * Shared CsvValueMatcher bound to the "app_version" key, with a public constructor.
 */
package secret;

public final class AppVersionAttribute extends CsvValueMatcher {
    public static final AppVersionAttribute INSTANCE = new AppVersionAttribute();

    public AppVersionAttribute() {
        super("app_version");
    }
}
