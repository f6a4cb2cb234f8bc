/*
 * An immutable result carrying the requested AudioTrackSpec together with the resolved file, that
 * file's length and the overlay's end, all in milliseconds.
 */
package unnamed;

import java.io.File;

/** The background audio resolved: its file, the file's full duration and where the overlay ends in it. */
public final class AudioOverlaySpec {
    public final AudioTrackSpec audio;
    public final File file;
    public final long sourceDurationMs;
    public final long endMs;

    public AudioOverlaySpec(AudioTrackSpec audio, File file, long sourceDurationMs, long endMs) {
        this.audio = audio;
        this.file = file;
        this.sourceDurationMs = sourceDurationMs;
        this.endMs = endMs;
    }
}
