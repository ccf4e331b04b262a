package secret;

public final class IpAddressAttribute extends CsvValueMatcher {
    public static final IpAddressAttribute INSTANCE = new IpAddressAttribute();

    public IpAddressAttribute() {
        super("ip");
    }
}
