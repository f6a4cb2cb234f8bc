/*
 * Unchecked exception that carries a code, message and details. getMessage returns the stored
 * message because the superclass is constructed without one.
 */
package unnamed;

public final class TaggedRuntimeException extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public TaggedRuntimeException(final String code, final String message, final String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
