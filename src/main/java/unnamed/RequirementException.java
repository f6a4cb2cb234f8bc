/*
 * An IllegalArgumentException whose message is always the same fixed text.
 */
package unnamed;

/** A failed require(...) check. */
public final class RequirementException extends IllegalArgumentException {
    public RequirementException() {
        super("Failed requirement.");
    }
}
