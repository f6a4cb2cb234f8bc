package unnamed;

import java.io.IOException;

/** Stand-in for Okio's Source; u is its read(sink, byteCount). */
public interface RawSource {
    long u(SegmentBuffer sink, long byteCount);

    void close() throws IOException;
}
