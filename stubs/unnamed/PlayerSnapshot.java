/** Stand-in for Media3's PlaybackInfo holder an event reads. */
package unnamed;

public final class PlayerSnapshot {
    public PlaybackInfo kind;
}
