/** Stand-in for Media3's SsManifest.ProtectionElement. */
package unnamed;

import java.util.UUID;

public final class ProtectionInfo {
    /**
     * Discards its arguments; Media3's ProtectionElement keeps them as fields.
     */
    public ProtectionInfo(UUID uuid, byte[] data, TrackEncryptionInfo[] trackEncryptionBoxes) {
    }
}
