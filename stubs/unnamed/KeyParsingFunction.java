package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeyParser.KeyParsingFunction. */
public interface KeyParsingFunction {
    KeyResult parseKey(KeyData keyData) throws GeneralSecurityException;
}
