package unnamed;

/** Stand-in for CameraX's CameraInternal. */
public interface CameraHandle {
    ObservableFuture release();
}
