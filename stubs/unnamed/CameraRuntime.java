package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;

/** Stand-in for CameraX's CameraX instance state. */
public class CameraRuntime {
    public ExecutorService scheduler;
    public Lazy rotationMonitor;
    public CameraStore cameraStore;
    public Executor executor;
}
