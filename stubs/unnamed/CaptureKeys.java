package unnamed;

/** Stand-in for CameraX camera-pipe's CameraPipeKeys. */
public final class CaptureKeys {
    public static final Object FRAME_NUMBER = "camerapipe.frameNumber";
}
