package unnamed;

/** Stand-in for CameraX camera-pipe's usage-tracking listener. */
public interface UsageListener {
    void onSample(UsageSample sample);

    void reset();
}
