package unnamed;

/** Stand-in for CameraX camera-pipe's FrameInfo. */
public interface CaptureMetadataHolder {
}
