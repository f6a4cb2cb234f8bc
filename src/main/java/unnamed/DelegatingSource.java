/*
 * A ForwardingSource whose constructor fixes its behaviour through mode. Mode 1 also closes an
 * extra Closeable on close(). Mode 0 stores the exception of a failed read in source before
 * rethrowing it. Any other mode forwards both calls unchanged.
 */
package unnamed;

import java.io.IOException;

public final class DelegatingSource extends ForwardingSource {
    public final int mode;
    // Mode 1: the closeable closed along with this source. Mode 0: the last read failure.
    public Object source;

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            // The extra closeable is closed first, and if it throws, super.close() is not reached.
            case 1:
                ((java.io.Closeable)this.source).close();
                super.close();
                return;
            default:
                super.close();
        }

    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        switch (this.mode) {
            case 0:
                // Throws NullPointerException for a null sink before any read is tried.
                sink.getClass();

                try {
                    return delegate.read(sink, 8192L);
                } catch (Exception e) {
                    this.source = e;
                    throw e;
                }
            default:
                return super.read(sink, byteCount);
        }
    }

    public DelegatingSource(RawSource base) {
        super(base);
        this.mode = 0;
    }

    public DelegatingSource(RawSource delegate, java.io.Closeable closeable) {
        super(delegate);
        this.mode = 1;
        this.source = closeable;
    }
}
