package unnamed;

/** Stand-in for CameraX's use-case combination check result. */
public interface UseCaseCheckResult {
}
