/** Stand-in for Media3's DefaultTrackSelector.Parameters. */
package unnamed;

public final class TrackParams {
    public TrackParams(TrackParamsBuilder builder) {
    }
}
