package unnamed;

/**
 * Adds no state or behaviour of its own to p2.
 */
public class ExtendedBase extends PlainBase {
    public ExtendedBase() {
    }
}
