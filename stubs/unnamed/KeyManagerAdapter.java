package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeyParser.KeyParsingFunction. */
public interface KeyManagerAdapter {
    KeyResult parseKey(KeyData keyData) throws GeneralSecurityException;
}
