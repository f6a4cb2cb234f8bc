package unnamed;

/** Stand-in for CameraX camera-pipe's capture-session controller state. */
public final class CaptureSessionState {
    public final Object lock = new Object();
    public final PendingCounter pendingTracker = new PendingCounter();
    public final SortedRequestQueue pendingRequests = new SortedRequestQueue();
}
