package unnamed;

/** Stand-in for CameraX's camera holding its CameraInfo. */
public class CameraInfoHolder {
    public CameraInfoImpl cameraInfo;
}
