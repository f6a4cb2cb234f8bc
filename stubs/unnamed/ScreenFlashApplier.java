package unnamed;

/** Stand-in for CameraX's ScreenFlash apply callback. */
public interface ScreenFlashApplier {
    void applyFlash();
}
