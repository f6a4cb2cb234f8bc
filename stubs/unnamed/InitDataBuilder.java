/** Stand-in for Media3's PsshAtomUtil.buildPsshAtom. */
package unnamed;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class InitDataBuilder {
    public static byte[] build(UUID systemId, UUID[] keyIds, byte[] data) {
        int dataLength = data != null ? data.length : 0;
        int length = 32 + dataLength + (keyIds != null ? 4 + keyIds.length * 16 : 0);
        ByteBuffer atom = ByteBuffer.allocate(length);
        atom.putInt(length);
        atom.putInt(0x70737368);
        atom.putInt(keyIds != null ? 0x01000000 : 0);
        atom.putLong(systemId.getMostSignificantBits());
        atom.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            atom.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                atom.putLong(keyId.getMostSignificantBits());
                atom.putLong(keyId.getLeastSignificantBits());
            }
        }
        atom.putInt(dataLength);
        if (dataLength != 0) {
            atom.put(data);
        }
        return atom.array();
    }
}
