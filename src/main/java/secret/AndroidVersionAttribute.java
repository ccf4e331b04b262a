/*
 * Shared CsvValueMatcher for the "android_version" key; its constructor is still public.
 */
package secret;

public final class AndroidVersionAttribute extends CsvValueMatcher {
    public static final AndroidVersionAttribute INSTANCE = new AndroidVersionAttribute();

    public AndroidVersionAttribute() {
        super("android_version");
    }
}
