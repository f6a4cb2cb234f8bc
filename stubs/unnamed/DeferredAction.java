package unnamed;

/** Stand-in for CameraX's release listeners; kind selects the step. */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21: {
                // A released camera leaves the store; the last one settles the store's completer.
                CameraStore store = (CameraStore) first;
                synchronized (store.lock) {
                    store.releasingCameras.remove(second);
                    // A null completer is skipped here, while CameraX's CameraRepository requires
                    // it via checkNotNull.
                    if (store.releasingCameras.isEmpty() && store.releaseCompleter != null) {
                        store.releaseCompleter.set(null);
                        store.releaseCompleter = null;
                        store.releaseFuture = null;
                    }
                }
                return;
            }
            default:
                ((FutureCompleter) second).set(null);
                return;
        }
    }
}
