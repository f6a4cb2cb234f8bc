package unnamed;

import android.view.Surface;

/** Stand-in for the camera preview session a frame surface belongs to. */
public class SurfaceSession {
    public final Object lock = new Object();
    public Object listener;
    public Surface pendingSurface;
}
