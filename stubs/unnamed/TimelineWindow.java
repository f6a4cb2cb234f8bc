/** Stand-in for Media3's Timeline.Window. */
package unnamed;

public final class TimelineWindow {
    public MediaItem mediaItem;
    public long durationUs = -9223372036854775807L;
    public boolean isPlaceholder;
    public boolean isDynamic;
    public Object liveConfiguration;

    public boolean isLive() {
        return liveConfiguration != null;
    }
}
