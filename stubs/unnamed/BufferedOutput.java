package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/** Stand-in for Okio's BufferedSink. */
public interface BufferedOutput extends DataSink, WritableByteChannel {
    /**
     * Okio declares IOException on these calls, but this stub declares none.
     */
    @Override
    void close();

    @Override
    int write(ByteBuffer source);

    BufferedOutput write(byte[] source);

    BufferedOutput writeByte(int b);

    BufferedOutput writeShort(int s);

    BufferedOutput writeInt(int i);

    BufferedOutput writeDecimalLong(long v);

    BufferedOutput writeUtf8(String string);
}
