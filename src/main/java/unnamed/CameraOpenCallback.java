/*
 * The StateCallback used when opening the camera. onOpened stores the device on the recorder and
 * creates a capture session whose only target is the renderer's input surface, passing further
 * work to CaptureSessionCallback on the camera handler. Disconnection or an error closes the
 * device and reports the recorder unavailable.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import java.util.Collections;

/** Takes the opened camera and starts a capture session onto the renderer's input surface. */
public final class CameraOpenCallback extends CameraDevice.StateCallback {
    public final CameraRecorder recorder;
    public final CameraEffectPlugin plugin;

    public CameraOpenCallback(CameraRecorder recorder, CameraEffectPlugin plugin) {
        this.recorder = recorder;
        this.plugin = plugin;
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        CameraRecorder recorder = this.recorder;
        EglFrameRenderer renderer = recorder.renderer;
        // Closed while the camera was opening: the camera is given back at once.
        if (recorder.closed || renderer == null) {
            camera.close();
            return;
        }
        // Stored before the session starts, so the recorder holds the device even when
        // createCaptureSession throws.
        recorder.cameraDevice = camera;
        try {
            Surface surface = renderer.inputSurface;
            // Session callbacks arrive through cameraHandler, on the same thread that owns the
            // recorder.
            camera.createCaptureSession(Collections.singletonList(surface), new CaptureSessionCallback(recorder, camera, plugin, surface), plugin.cameraHandler);
        } catch (Exception e) {
            // createCaptureSession can throw, for example when the device has already been closed;
            // any such failure ends the recorder the same way an error callback does.
            recorder.reportUnavailable();
        }
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        camera.close();
        recorder.reportUnavailable();
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        camera.close();
        recorder.reportUnavailable();
    }
}
