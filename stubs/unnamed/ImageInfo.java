package unnamed;

/** Stand-in for CameraX's ImageInfo. */
public interface ImageInfo {
    int rotation();
}
