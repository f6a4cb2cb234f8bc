package unnamed;

/** Stand-in for Glide's DefaultImageHeaderParser.Reader. */
public interface ImageHeaderReader {
    short readUnsignedByte() throws ReadEndException;

    int readBytes(int length, byte[] to);

    long skip(long length);

    int readUnsignedShort() throws ReadEndException;
}
