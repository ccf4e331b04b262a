/*
 * Shared AttributeProvider instance that adds no members of its own.
 */
package secret;

public final class DeviceProvider implements AttributeProvider {
    public static final DeviceProvider INSTANCE = new DeviceProvider();
}
