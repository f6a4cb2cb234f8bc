package unnamed;

/** Stand-in for CameraX's CaptureNode. */
public class CaptureNode {
    public Object currentRequest;

    public void onCaptureError(CaptureErrorInfo error) {
    }

    public void onImageAcquired(ImageFrame image) {
    }
}
