package secret;

/** The SDK's fixed strings: 1-3 are the logical operators of the segment rules. */
public final class StringResources {
    public static String getString(int id) {
        switch (id) {
            case 1: return "or";
            case 2: return "and";
            case 3: return "not";
            default: throw new IllegalArgumentException("No SDK string " + id);
        }
    }
}
