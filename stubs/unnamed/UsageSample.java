package unnamed;

/** Stand-in for CameraX camera-pipe's usage sample. */
public class UsageSample {
}
