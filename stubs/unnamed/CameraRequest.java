package unnamed;

/** Stand-in for CameraX camera-pipe's CameraRequest, the base of the camera controller's requests. */
public abstract class CameraRequest {
}
