package unnamed;

/** Stand-in for CameraX effects' processing result. */
public class ProcessingResult {
}
