package unnamed;

/** Stand-in for CameraX camera-pipe's RequestFailure. */
public interface CaptureFailure2 {
    int getReason();
}
