/*
 * Shared AttributeProvider instance that adds no members of its own.
 */
package secret;

public final class ScreenProvider implements AttributeProvider {
    public static final ScreenProvider INSTANCE = new ScreenProvider();
}
