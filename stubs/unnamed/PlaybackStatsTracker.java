/** Stand-in for Media3's PlaybackStatsListener tracker. */
package unnamed;

public final class PlaybackStatsTracker {
    public PlaybackFailure pendingFailure;
    public long totalDropped;
    public long totalRendered;
    public int loadDataType;
}
