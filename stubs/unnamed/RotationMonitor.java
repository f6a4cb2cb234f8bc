package unnamed;

import android.view.OrientationEventListener;

import java.util.HashMap;

/** Stand-in for CameraX's RotationProvider. */
public class RotationMonitor {
    public final Object lock = new Object();
    public OrientationEventListener orientationListener;
    public final HashMap listeners = new HashMap();
    public int lastRotation = -1;
}
