/*
 * Runs on the camera thread, where the recorder is read. Both kinds tear down an open recorder;
 * only kind 0 quits the looper, after which cameraHandler takes no more work.
 */
package unnamed;

/**
 * Closes the active camera on the camera thread. kind 0 is the plugin's close and also ends the
 * camera thread; kind 1 is the activity going to the background.
 */
public final class CameraStopTask implements Runnable {
    public final CameraEffectPlugin plugin;
    public final int kind;

    public CameraStopTask(CameraEffectPlugin plugin, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CameraRecorder recorder = plugin.cameraRecorder;
        if (recorder != null) {
            recorder.reportUnavailable();
        }
        if (kind == 0) {
            plugin.cameraThread.quitSafely();
        }
    }
}
