package unnamed;

import java.security.MessageDigest;

/** Stand-in for Glide's Option.CacheKeyUpdater. */
public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
