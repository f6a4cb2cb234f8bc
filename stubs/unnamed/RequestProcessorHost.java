package unnamed;

/** Stand-in for CameraX camera2's capture-session holder of a request processor. */
public class RequestProcessorHost {
    public volatile boolean closed;
    public ConfigProcessor processor;
}
