/** Stand-in for Media3's PlaybackInfo (its playback parameters). */
package unnamed;

public final class PlaybackInfo {
    public PlaybackSpeed playbackSpeed;
}
