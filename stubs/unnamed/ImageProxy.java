package unnamed;

/** Stand-in for CameraX's ImageProxy: the frame and its info. */
public class ImageProxy {
    public final ImageFrame frame;
    public final ImageInfo imageInfo;

    public ImageProxy(ImageFrame frame, ImageInfo imageInfo) {
        this.frame = frame;
        this.imageInfo = imageInfo;
    }

    public void close() {
        frame.close();
    }
}
