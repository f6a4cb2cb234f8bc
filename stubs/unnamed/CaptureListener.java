package unnamed;

/** Stand-in for CameraX camera-pipe's Request.Listener. */
public interface CaptureListener {
    void onCaptureCompleted(CaptureFrameResult result, long timestamp, CaptureMetadataHolder metadata);

    void onCaptureFailed(CaptureFrameResult result, long timestamp, RequestFailure failure);
}
