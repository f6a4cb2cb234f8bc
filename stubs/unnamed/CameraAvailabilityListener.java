package unnamed;

import android.hardware.camera2.CameraManager;

/** Stand-in for a camera plugin's CameraManager.AvailabilityCallback. */
public class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
}
