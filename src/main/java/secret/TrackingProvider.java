/*
 * Shared AttributeProvider instance that adds no members of its own.
 */
package secret;

public final class TrackingProvider implements AttributeProvider {
    public static final TrackingProvider INSTANCE = new TrackingProvider();
}
