package unnamed;

/** Stand-in for CameraX's CameraControl zoom setter. */
public interface CameraZoomControl extends ZoomControl {
    void setZoomRatio(float ratio);
}
