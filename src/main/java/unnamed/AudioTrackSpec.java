/*
 * A plain value object: volume is a float scale and startMs a millisecond offset, both stored
 * exactly as given.
 */
package unnamed;

/** The requested background audio: its file, start in the file and volume (0 to 1). */
public final class AudioTrackSpec {
    public final String path;
    public final long startMs;
    public final float volume;

    public AudioTrackSpec(String path, long startMs, float volume) {
        this.path = path;
        this.startMs = startMs;
        this.volume = volume;
    }
}
