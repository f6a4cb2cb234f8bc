/*
 * Cancellation contract that receives the reason as an exception; DEFAULT is the no-op instance.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Canceller extends Cancellable {
    public static final NoOpCanceller DEFAULT = NoOpCanceller.INSTANCE;

    void cancel(CancellationException cancellationException);
}
