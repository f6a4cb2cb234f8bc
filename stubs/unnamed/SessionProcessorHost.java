package unnamed;

/** Stand-in for CameraX camera2's ProcessingCaptureSession holder of a session processor. */
public class SessionProcessorHost {
    public volatile boolean closed;
    public ConfigProcessor processor;
}
