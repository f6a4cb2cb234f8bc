package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for a library's sample encoder: the sequence number then the buffer's bytes. */
public final class SampleEncoder {
    public static byte[] encode(long sequence, Buffer buffer) {
        return ByteBuffer.allocate(8 + buffer.data.length).putLong(sequence).put(buffer.data).array();
    }
}
