package secret;

public final class DeviceModelAttribute extends CsvValueMatcher {
    public static final DeviceModelAttribute INSTANCE = new DeviceModelAttribute();

    public DeviceModelAttribute() {
        super("device_model");
    }
}
