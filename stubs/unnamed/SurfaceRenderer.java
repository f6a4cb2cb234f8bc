package unnamed;

/** Stand-in for the camera preview renderer that owns the frame surfaces. */
public class SurfaceRenderer {
    public int activeSurfaces;

    public void releaseIfIdle() {
    }
}
