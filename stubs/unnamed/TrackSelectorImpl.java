/** Stand-in for Media3's DefaultTrackSelector. */
package unnamed;

public final class TrackSelectorImpl {
    public TrackSelectorImpl(TrackParams parameters) {
    }
}
