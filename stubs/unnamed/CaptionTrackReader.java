/** Stand-in for Media3's SeiReader (its caption outputs). */
package unnamed;

public final class CaptionTrackReader {
    public TrackOutput[] outputs;
}
