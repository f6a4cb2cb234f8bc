package unnamed;

/** Stand-in for the LiveKit plugin's reply step posted on the engine handler. */
public final class SinkCallback implements Runnable {
    public final MethodResult reply;
    public final int kind;

    public SinkCallback(MethodResult reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public void run() {
        reply.success(null);
    }
}
