package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Stand-in for Okio's Buffer: bytes held in order, written at the end and taken from the front. */
public final class SegmentBuffer {
    public static final int SEGMENT_SIZE = 8192;
    public byte[] data = new byte[0];
    public long size;

    /**
     * Assumes the bytes are packed into full segments, so a size of 20000 gives 16384; Okio
     * instead subtracts only a writable, partly filled tail segment.
     */
    public long completeSegmentByteCount() {
        return size - size % SEGMENT_SIZE;
    }

    /**
     * There is no check that byteCount lies within source.size, which Okio requires and throws
     * for.
     */
    public void write(SegmentBuffer source, long byteCount) {
        append(source.data, (int) byteCount);
        System.arraycopy(source.data, (int) byteCount, source.data, 0, (int) (source.size - byteCount));
        source.size -= byteCount;
    }

    public int write(ByteBuffer source) {
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        append(bytes, bytes.length);
        return bytes.length;
    }

    public void writeBytes(int length, byte[] source) {
        append(source, length);
    }

    public void writeByte(int b) {
        append(new byte[] {(byte) b}, 1);
    }

    public void writeShort(int s) {
        append(new byte[] {(byte) (s >>> 8), (byte) s}, 2);
    }

    public void writeInt(int i) {
        writeShort(i >>> 16);
        writeShort(i);
    }

    public void writeLong(long v) {
        writeInt((int) (v >>> 32));
        writeInt((int) v);
    }

    public void writeDecimalLong(long v) {
        writeUtf8(Long.toString(v));
    }

    public void writeUtf8(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        append(bytes, bytes.length);
    }

    private void append(byte[] bytes, int count) {
        int length = (int) size;
        if (length + count > data.length) {
            data = Arrays.copyOf(data, Math.max(length + count, data.length * 2));
        }
        System.arraycopy(bytes, 0, data, length, count);
        size += count;
    }
}
