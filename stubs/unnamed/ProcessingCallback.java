package unnamed;

/** Stand-in for CameraX effects' result callback. */
public interface ProcessingCallback {
    void onResult(ProcessingResult result);
}
