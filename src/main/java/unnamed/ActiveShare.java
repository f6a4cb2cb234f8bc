/*
 * Pairs a share's id with the CancellationSignal for its copy, so a running copy can be stopped by
 * looking it up by id.
 */
package unnamed;

import android.os.CancellationSignal;

/** The share whose files are being copied, and the signal that stops the copy. */
public final class ActiveShare {
    public final String id;
    public final CancellationSignal signal;

    public ActiveShare(String id, CancellationSignal signal) {
        this.id = id;
        this.signal = signal;
    }
}
