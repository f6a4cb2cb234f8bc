package unnamed;

import java.io.IOException;

/** Stand-in for Okio's ForwardingSource; X is its delegate. */
public abstract class ForwardingSource implements RawSource {
    public final RawSource X;

    public ForwardingSource(RawSource delegate) {
        this.X = delegate;
    }

    @Override
    public long u(SegmentBuffer sink, long byteCount) {
        return X.u(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        X.close();
    }
}
