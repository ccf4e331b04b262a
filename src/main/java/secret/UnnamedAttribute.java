/*
 * Shared SegmentFactory subclass whose constructor passes null to its superclass.
 */
package secret;

public final class UnnamedAttribute extends SegmentFactory {
    public static final UnnamedAttribute INSTANCE = new UnnamedAttribute();

    public UnnamedAttribute() {
        super(null);
    }
}
