/*
 * Holds a volume source and listener with the current state and level, starting at STOP and
 * -160.0; a null source throws at construction.
 */
package unnamed;

public final class VolumeTracker {

    public final VolumeSource source;
    public VolumeListener listener;
    public VolumeState state;
    public double level;

    public VolumeTracker(VolumeSource source, VolumeListener listener) {
        source.getClass();
        this.source = source;
        this.listener = listener;
        this.state = VolumeState.STOP;
        this.level = -160.0d;
    }
}
