/** Stand-in for Media3's EditedMediaItem.Builder (remove audio/video, duration, frame rate, effects). */
package unnamed;

public final class EditedMediaItemBuilder {
    public final MediaItem mediaItem;
    public boolean removeAudio;
    public boolean removeVideo;
    public long durationUs = -9223372036854775807L;
    public int frameRate = -2147483647;
    public Effects effects = Effects.EMPTY;

    public EditedMediaItemBuilder(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
