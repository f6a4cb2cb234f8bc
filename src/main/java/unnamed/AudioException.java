/*
 * The code is also the exception message, so logs show it without reading the field.
 */
package unnamed;

/** A group-audio failure carrying the channel's error code. */
public final class AudioException extends RuntimeException {
    public final String code;

    public AudioException(String code) {
        super(code);
        this.code = code;
    }
}
