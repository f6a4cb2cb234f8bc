package unnamed;

/** Stand-in for CameraX's TakePictureManager.CaptureError. */
public abstract class CaptureErrorBase {
    public abstract int getRequestId();

    public abstract ImageCaptureException getImageCaptureException();
}
