package unnamed;

/** Stand-in for the barcode scanner plugin's ZoomWhenStopped error. */
public final class CameraClosedException extends Exception {
}
