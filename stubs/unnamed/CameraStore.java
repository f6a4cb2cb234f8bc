package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;

/** Stand-in for CameraX's CameraRepository. */
public class CameraStore {
    public final Object lock = new Object();
    public final LinkedHashMap cameras = new LinkedHashMap();
    public final HashSet releasingCameras = new HashSet();
    public FutureCompleter releaseCompleter;
    public ObservableFuture releaseFuture;
}
