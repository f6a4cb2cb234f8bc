/** Stand-in for Media3's DefaultTrackSelector.Parameters.Builder. */
package unnamed;

public final class TrackParamsBuilder {
    public boolean allowExceedingCapabilities;
    public boolean tunneling;
}
