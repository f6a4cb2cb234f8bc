/*
 * Forwards a cancel notification to the wrapped handler by calling its cancel method.
 */
package unnamed;

public final class CallbackForwarder extends CancelListener {

    public final CallbackHandler delegate;

    public CallbackForwarder(final CallbackHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCancel() {
        delegate.cancel();
    }
}
