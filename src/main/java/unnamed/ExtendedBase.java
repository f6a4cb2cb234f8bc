package unnamed;

/**
 * Adds no state or behaviour of its own to PlainBase.
 */
public class ExtendedBase extends PlainBase {
    public ExtendedBase() {
    }
}
