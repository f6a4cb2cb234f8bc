/*
 * Reads single unsigned bytes, big-endian 16-bit values, runs of bytes and skips from the buffer
 * field, each of which advances its position, and feeds a byte array plus one big-endian long into
 * a MessageDigest. The buffer is the state all methods share: the read methods consume it, while
 * updateDigest rewrites it from position 0 under a lock on the buffer. That path needs a heap
 * buffer with at least 8 bytes, such as the one the mode-2 constructor creates.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

/**
 * Reads big-endian values from a {@link ByteBuffer} and writes long values into message digests.
 */
public final class ByteBufferReader implements ImageHeaderReader, DigestUpdater {
    public ByteBuffer buffer;

    // Mode 2 keeps an 8-byte scratch buffer for digest updates; other modes start with an empty direct buffer.
    public ByteBufferReader(final int mode) {
        switch (mode) {
            case 2:
                buffer = ByteBuffer.allocate(8);
                return;
            default:
                buffer = ByteBuffer.allocateDirect(0);
                return;
        }
    }

    public ByteBufferReader(final ByteBuffer buffer) {
        this.buffer = buffer;
        // The order is set on the caller's own buffer, so it stays big-endian for the caller too;
        // putLong in updateDigest follows this order.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public short readUnsignedByte() throws ReadEndException {
        // An empty buffer raises ReadEndException here instead of the buffer's own underflow
        // error.
        if (buffer.remaining() < 1) {
            throw new ReadEndException();
        }
        // The mask turns the signed byte into 0..255; for example, byte -1 becomes 255.
        return (short)(buffer.get() & 0xFF);
    }

    @Override
    public int readBytes(final int length, final byte[] to) {
        // Copies as many bytes as remain, up to length, into the start of to. It returns -1
        // whenever nothing is copied, including a length of 0.
        final int read = Math.min(length, buffer.remaining());
        if (read == 0) {
            return -1;
        }
        buffer.get(to, 0, read);
        return read;
    }

    @Override
    public long skip(final long length) {
        // Taking the minimum with remaining keeps the new position within the limit and makes the
        // cast to int lossless for non-negative lengths.
        final int skip = (int) Math.min(buffer.remaining(), length);
        ((Buffer) buffer).position(buffer.position() + skip);
        return skip;
    }

    @Override
    public int readUnsignedShort() throws ReadEndException {
        // Java evaluates the left read first, so the first byte becomes the high half: bytes 0x12
        // then 0x34 give 0x1234 (4660).
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public void updateDigest(final byte[] digest, final Object checksum, final MessageDigest digester) {
        final Long chk = (Long) checksum;
        digester.update(digest);
        // Holding the lock and resetting the position to 0 makes putLong fill bytes 0 to 7, which
        // array() then hands to the digester whole; a null checksum fails when it is unboxed.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            digester.update(buffer.putLong(chk).array());
        }
    }
}
