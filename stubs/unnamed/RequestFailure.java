package unnamed;

/** Stand-in for CameraX camera-pipe's RequestFailure. */
public interface RequestFailure {
    int getReason();
}
