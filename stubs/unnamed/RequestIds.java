package unnamed;

/** Stand-in for CameraX camera-pipe's CameraId formatting. */
public final class RequestIds {
    public static String format(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
