package unnamed;

import java.io.IOException;

/** Stand-in for Okio's Source. */
public interface RawSource {
    /**
     * read declares no IOException here, unlike Okio's Source.
     */
    long read(SegmentBuffer sink, long byteCount);

    void close() throws IOException;
}
