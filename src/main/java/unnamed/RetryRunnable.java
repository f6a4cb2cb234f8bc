/*
 * When run, after its delay, it calls dispatchCallEvent again for the same call id with the
 * attempt count raised by one, so each retry knows how many came before it.
 */
package unnamed;

import android.content.Context;

/** The next attempt to send a presented-call event whose call was not found yet. */
public final class RetryRunnable implements Runnable {
    public final Context context;
    public final String id;
    public final int attempt;

    public RetryRunnable(Context context, String id, int attempt) {
        this.context = context;
        this.id = id;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        PresentedCallEvents.dispatchCallEvent(context, id, attempt + 1);
    }
}
