package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer. */
public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
