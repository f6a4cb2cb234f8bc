/*
 * Runnable that passes an InterruptedException to the owner's callback as a TimedResult, building
 * that result in one of two ways chosen by the kind fixed at construction.
 */
package unnamed;

/** Reports an interruption to the owner's callback. */
public final class InterruptResultTask implements Runnable {
    public final int kind;
    public final CallbackOwner owner;
    public final InterruptedException exception;

    public InterruptResultTask(CallbackOwner owner, InterruptedException exception, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Kind 0 pairs the exception with the constant -9223372036854775807L through
        // TimedResult.of; any other kind uses the exception-only constructor.
        switch (kind) {
                case 0:
                    this.owner.callback.onResult(TimedResult.of(-9223372036854775807L, exception));
                break;
            default:
                this.owner.callback.onResult(new TimedResult(exception));
                break;
        }
    }
}
