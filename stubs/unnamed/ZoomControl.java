package unnamed;

/** Stand-in for CameraX's CameraControl. */
public interface ZoomControl {
}
