package unnamed;

/** Stand-in for a library's batched entry: a time and a payload. */
public final class Entry {
    public final long timeMs;
    public final byte[] payload;

    public Entry(long timeMs, byte[] payload) {
        this.timeMs = timeMs;
        this.payload = payload;
    }
}
