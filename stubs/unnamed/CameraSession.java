package unnamed;

/** Stand-in for CameraX's Camera. */
public interface CameraSession {
    ZoomControl getZoomControl();
}
