package unnamed;

/** Stand-in for a library's timed sample. */
public final class Sample {
    public long timestamp;
    public Buffer buffer;
    public long sequence;
    public long elapsed;
}
