/** Stand-in for Media3's EditedMediaItem.Builder (remove audio/video, duration, frame rate, effects). */
package unnamed;

public final class EditedMediaItemBuilder {
    public final MediaItem a;
    public boolean b;
    public boolean c;
    public long d = -9223372036854775807L;
    public int e = -2147483647;
    public Effects f = Effects.EMPTY;

    public EditedMediaItemBuilder(MediaItem mediaItem) {
        this.a = mediaItem;
    }
}
