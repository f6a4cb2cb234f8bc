/*
 * Holds the duration in milliseconds and whether audio and video tracks were found, all fixed at
 * construction.
 */
package unnamed;

/** What readMediaInfo found in a media file. */
public final class MediaInfo {
    public final long durationMs;
    public final boolean hasAudio;
    public final boolean hasVideo;

    public MediaInfo(long durationMs, boolean hasAudio, boolean hasVideo) {
        this.durationMs = durationMs;
        this.hasAudio = hasAudio;
        this.hasVideo = hasVideo;
    }
}
