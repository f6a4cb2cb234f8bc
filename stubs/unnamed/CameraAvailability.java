package unnamed;

import android.hardware.camera2.CameraManager;

/** Stand-in for CameraX camera2's CameraManager.AvailabilityCallback. */
public class CameraAvailability extends CameraManager.AvailabilityCallback {
}
