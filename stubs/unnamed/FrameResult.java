package unnamed;

/** Stand-in for CameraX's SurfaceRequest.Result. */
public class FrameResult {
}
