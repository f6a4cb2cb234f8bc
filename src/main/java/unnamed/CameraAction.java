/*
 * Runs on the camera thread, so it reads cameraRecorder where that field is written. Each kind
 * answers the MethodResult exactly once with success.
 */
package unnamed;

/** stop (kind 0) or close (kind 1) of the camera channel, run on the camera thread. */
public final class CameraAction implements Runnable {
    public final CameraEffectPlugin plugin;
    public final MethodResult result;
    public final int kind;

    public CameraAction(CameraEffectPlugin plugin, MethodResult result, int kind) {
        this.plugin = plugin;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CameraRecorder recorder = plugin.cameraRecorder;
        if (kind == 0) {
            // The saved path of the recording just stopped, or of the last one.
            result.success(recorder != null ? recorder.stopRecording() : null);
            return;
        }
        if (recorder != null) {
            // close goes through reportUnavailable, the same call used when the camera fails, and
            // then answers null even when no recorder was open.
            recorder.reportUnavailable();
        }
        result.success(null);
    }
}
