package unnamed;

/** Stand-in for CameraX's StreamUseCase. */
public interface StreamUseCase {
    long getId();
}
