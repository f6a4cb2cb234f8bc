/*
 * Starts the event dispatch for one presented call id. A shared set makes only the first run for
 * an id send.
 */
package unnamed;

import android.content.Context;

/**
 * Watches one presented call (kind 16, the only kind left): starts sending its event unless a
 * send for the same id is already retrying.
 */
public final class ContextRunnable implements Runnable {
    public final String id;
    public final Context context;

    public ContextRunnable(int kind, String id, Context context) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final void run() {
        // add returns false when the id is already in the set, so a second run for that id does
        // nothing.
        if (PresentedCallEvents.retryCallIds.add(id)) {
            PresentedCallEvents.dispatchCallEvent(context, id, 0);
        }
    }
}
