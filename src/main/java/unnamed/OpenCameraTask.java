/*
 * Runs on the camera thread to swap in a fresh CameraRecorder. Any earlier recorder is told it is
 * unavailable before the new one is stored on the plugin, so only one recorder answers result.
 * Open failures end in the new recorder: a bad background as INVALID_ARGUMENT and anything else as
 * unavailable.
 */
package unnamed;

import io.flutter.view.TextureRegistry;

/** open on the camera thread: replaces any earlier recorder and opens the camera. */
public final class OpenCameraTask implements Runnable {
    public final CameraEffectPlugin plugin;
    public final MethodResult result;
    public final TextureRegistry.SurfaceProducer producer;
    public final byte[] background;
    public final boolean front;

    public OpenCameraTask(CameraEffectPlugin plugin, MethodResult result, TextureRegistry.SurfaceProducer producer, byte[] background, boolean front, int kind) {
        this.plugin = plugin;
        this.result = result;
        this.producer = producer;
        this.background = background;
        this.front = front;
    }

    @Override
    public final void run() {
        CameraRecorder previous = plugin.cameraRecorder;
        if (previous != null) {
            previous.reportUnavailable();
        }
        CameraRecorder recorder = new CameraRecorder(plugin, producer, result);
        // Stored before opening, so a later task finds this recorder even if opening fails.
        plugin.cameraRecorder = recorder;
        try {
            recorder.openCamera(background, front);
        } catch (IllegalArgumentException e) {
            // The bytes are not a JPEG of 1 to 4096 pixels a side.
            recorder.closeWithError("INVALID_ARGUMENT", "Ảnh nền camera không hợp lệ.");
        } catch (Throwable e) {
            recorder.reportUnavailable();
        }
    }
}
