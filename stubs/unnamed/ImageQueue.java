package unnamed;

/** Stand-in for CameraX's ImageReaderProxy. */
public interface ImageQueue {
    ImageFrame acquireLatestImage();
}
