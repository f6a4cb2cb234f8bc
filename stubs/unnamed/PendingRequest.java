package unnamed;

/** Stand-in for CameraX camera-pipe's pending request: a frame number and its completion. */
public final class PendingRequest {
    public final long frameNumber;
    public final CompletableDeferred callback;

    public PendingRequest(long frameNumber, CompletableDeferred callback) {
        this.frameNumber = frameNumber;
        this.callback = callback;
    }
}
