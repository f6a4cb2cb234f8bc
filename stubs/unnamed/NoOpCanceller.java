package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for a canceller that does nothing. */
public final class NoOpCanceller implements Canceller {
    public static final NoOpCanceller INSTANCE = new NoOpCanceller();

    @Override
    public void cancel(CancellationException cancellationException) {
    }
}
