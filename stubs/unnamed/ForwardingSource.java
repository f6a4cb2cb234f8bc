package unnamed;

import java.io.IOException;

/** Stand-in for Okio's ForwardingSource. */
public abstract class ForwardingSource implements RawSource {
    public final RawSource delegate;

    public ForwardingSource(RawSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
