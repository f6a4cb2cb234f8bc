package unnamed;

/** Stand-in for CameraX camera-pipe's pending-request counter. */
public final class PendingCounter {
    public volatile int count;

    public synchronized void decrement() {
        count--;
    }
}
