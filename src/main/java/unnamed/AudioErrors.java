/*
 * error always throws AudioException, so it never returns normally to its caller.
 */
package unnamed;

/** Reports a group-audio failure by throwing its channel error code. */
public final class AudioErrors {
    public static void error(String code) {
        throw new AudioException(code);
    }
}
