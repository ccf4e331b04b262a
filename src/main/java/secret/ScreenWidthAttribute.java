package secret;

public final class ScreenWidthAttribute extends SessionAttribute {
    public static final ScreenWidthAttribute INSTANCE = new ScreenWidthAttribute();

    public ScreenWidthAttribute() {
        super("width");
    }
}
