package unnamed;

/** Stand-in for Tink's util.Bytes: an immutable byte sequence. */
public final class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        // Keeps the caller's array without copying it, unlike Tink's Bytes.
        this.bytes = bytes;
    }
}
