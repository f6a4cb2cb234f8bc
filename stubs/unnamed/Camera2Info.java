package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for CameraX camera2's Camera2CameraInfo. */
public interface Camera2Info extends CameraInfoImpl {
    Object get(CameraCharacteristics.Key key);
}
