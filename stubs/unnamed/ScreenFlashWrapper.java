package unnamed;

/** Stand-in for CameraX's ScreenFlashWrapper. */
public class ScreenFlashWrapper {
    public final Object lock = new Object();
    public Object pendingListener;

    /**
     * This stub only drops the pending listener, without taking the lock; CameraX's wrapper stores
     * the listener and applies the wrapped screen flash.
     */
    public void apply() {
        pendingListener = null;
    }
}
