package unnamed;

/** Stand-in for CameraX's CameraInfoInternal. */
public interface CameraInfoImpl {
}
