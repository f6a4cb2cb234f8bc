/** Stand-in for Media3's TrackEncryptionBox. */
package unnamed;

public final class TrackEncryptionInfo {
    /**
     * Every argument is dropped, unlike Media3's TrackEncryptionBox, which stores them and checks
     * that exactly one of perSampleIvSize and the default IV is set.
     */
    public TrackEncryptionInfo(boolean isEncrypted, String schemeType, int perSampleIvSize, byte[] keyId, int defaultEncryptedBlocks, int defaultClearBlocks, byte[] defaultInitializationVector) {
    }
}
