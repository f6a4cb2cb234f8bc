package unnamed;

import java.security.MessageDigest;

/** Stand-in for Glide's Key. */
public interface DigestSource {
    void updateDigest(MessageDigest digest);
}
