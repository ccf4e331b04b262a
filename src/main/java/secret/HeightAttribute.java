/*
 * Shared SessionAttribute bound to the "height" key, with a public constructor.
 */
package secret;

public final class HeightAttribute extends SessionAttribute {
    public static final HeightAttribute INSTANCE = new HeightAttribute();

    public HeightAttribute() {
        super("height");
    }
}
