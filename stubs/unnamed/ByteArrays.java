package unnamed;

import java.util.Arrays;

/** Stand-in for Tink's byte array copy helper. */
public final class ByteArrays {
    public static byte[] copyOf(byte[] bytes) {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
