/*
 * Shared SessionAttribute bound to the "view" key, with a public constructor.
 */
package secret;

public final class ViewAttribute extends SessionAttribute {
    public static final ViewAttribute INSTANCE = new ViewAttribute();
    public ViewAttribute() {
        super("view");
    }
}
