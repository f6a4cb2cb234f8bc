package unnamed;

/** Stand-in for CameraX's UseCase. */
public abstract class UseCase {
}
