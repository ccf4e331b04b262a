package secret;

/** A source of the attributes the segment rules are matched against (device, screen, tracking). */
public interface AttributeProvider {
}
