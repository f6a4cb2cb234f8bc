/*
 * Carries a value across threads so that the channel reply happens on the UI thread.
 */
package unnamed;

/** Answers a channel call with a value, run on the UI thread (kind 0, the only one). */
public final class ReplyValueRunnable implements Runnable {
    public final MethodResult reply;
    public final Object value;
    public final int kind;

    public ReplyValueRunnable(MethodResult reply, Object value, int kind) {
        this.reply = reply;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is never read, so every instance answers success with value, which may be null.
        reply.success(value);
    }
}
