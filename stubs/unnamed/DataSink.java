package unnamed;

/** Stand-in for Okio's Sink. */
public interface DataSink {
    void write(SegmentBuffer source, long byteCount);

    void flush();

    void close();

    TimeoutPolicy timeout();
}
