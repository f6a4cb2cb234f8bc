package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's parse failure helper. */
public final class ErrorLogger {
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
