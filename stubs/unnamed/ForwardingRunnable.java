package unnamed;

/** Stand-in for AppCompat's ForwardingListener tap / long-press runnables; kind 0 is the tap, 1 the long press. */
public final class ForwardingRunnable implements Runnable {
    public final ForwardingTouchListener listener;
    public final int kind;

    public ForwardingRunnable(ForwardingTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // Unlike AppCompat, no null check on the parent.
            listener.view.getParent().requestDisallowInterceptTouchEvent(true);
            return;
        }
        listener.cancelPendingCallbacks();
        if (listener.view.isEnabled() && !listener.view.isLongClickable() && listener.onForwardingStarted()) {
            listener.isForwarding = true;
        }
    }
}
