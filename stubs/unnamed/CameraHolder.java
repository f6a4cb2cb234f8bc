package unnamed;

import android.hardware.camera2.CameraManager;

/** Stand-in for CameraX camera2's CameraManagerCompat and its manager. */
public class CameraHolder {
    public CameraManager manager;
}
