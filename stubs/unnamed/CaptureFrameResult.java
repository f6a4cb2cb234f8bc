package unnamed;

/** Stand-in for CameraX camera-pipe's FrameInfo / RequestMetadata lookup. */
public interface CaptureFrameResult {
    Object get(Object key);
}
