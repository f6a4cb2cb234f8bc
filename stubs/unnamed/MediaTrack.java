/** Stand-in for Media3's Track (its format). */
package unnamed;

public final class MediaTrack {
    public TrackFormat format;
}
