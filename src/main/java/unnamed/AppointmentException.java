/*
 * Unchecked, so it can leave a Computation's compute, which declares no exceptions; the code and
 * the message travel separately.
 */
package unnamed;

/** A calendar failure answered to Dart with its own error code. */
public final class AppointmentException extends RuntimeException {
    public final String code;

    public AppointmentException(String code, String message) {
        super(message);
        this.code = code;
    }
}
