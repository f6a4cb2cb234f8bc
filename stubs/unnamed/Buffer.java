package unnamed;

/** Stand-in for a library's sample buffer. */
public final class Buffer {
    public byte[] data = new byte[0];
}
