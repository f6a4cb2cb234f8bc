package unnamed;

/** Stand-in for CameraX's ProcessingRequest id. */
public class CaptureRequestInfo {
    public int requestId;
}
