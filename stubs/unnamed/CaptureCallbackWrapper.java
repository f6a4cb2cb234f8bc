package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for AndroidX camera2 compat's CaptureCallbackExecutorWrapper. */
public final class CaptureCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
