/*
 * Checked exception whose message and code field both hold the refusal code.
 */
package unnamed;

/** A call audio request refused; code is the error code answered to Flutter. */
public final class OwnerChangedException extends Exception {
    public final String code;

    public OwnerChangedException(String code) {
        super(code);
        this.code = code;
    }
}
