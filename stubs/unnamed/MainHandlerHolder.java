package unnamed;

/** Stand-in for CameraX's main-thread executor holder. */
public final class MainHandlerHolder {
    public static volatile MainHandlerDispatcher instance;
}
