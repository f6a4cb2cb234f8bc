package unnamed;

/**
 * Helper class to compute digest (hashed as hex string) from input with caching.
 *
 * <p>We attempt to retrieve digest from cache. If we are unsuccessful, we take
 * the digest message from the pool and use that digest message to generate new
 * digest, which is then cached.
 */
public class DigestHelper {

    public final SizeLimitedCache cache = new SizeLimitedCache(/* maxSize= */ 1000L);
    public final ObjectPool digestPool = PoolFactory.create(10, new DigestFactory(21));

    public final String computeHexDigest(
            DigestSource digestSource) {
        String existingDigest;
        // The digest is computed outside the cache lock, so two threads that miss together both
        // compute it and both put it.
        synchronized (cache) {
            existingDigest = (String) cache.get(digestSource);
        }
        if (existingDigest == null) {
            DigestHolder digestMessage = (DigestHolder) digestPool.acquire();
            try {
                digestSource.updateDigest(digestMessage.digest);
                byte[] digestBytes = digestMessage.digest.digest();
                char[] buffer = HexUtil.HEX_BUFFER;
                // HEX_BUFFER is shared, so it is filled and copied into a String under its own
                // lock.
                synchronized (buffer) {
                    for (int i = 0; i < digestBytes.length; i++) {
                        int b = digestBytes[i] & 255;
                        buffer[i * 2] = HexUtil.HEX_DIGITS[b >>> 4];
                        buffer[(i * 2) + 1] = HexUtil.HEX_DIGITS[b & 15];
                    }
                    // The whole buffer is copied, so its length must be exactly twice the digest
                    // length, for example 64 chars for a 32-byte digest.
                    existingDigest = new String(buffer);
                }
            } finally {
                // Released in finally, so a failing updateDigest still returns the message to the
                // pool.
                digestPool.release(digestMessage);
            }
        }
        // This put also runs on a cache hit.
        synchronized (cache) {
            cache.put(digestSource, existingDigest);
            return existingDigest;
        }
    }

}
