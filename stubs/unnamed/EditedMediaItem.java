/** Stand-in for Media3's EditedMediaItem. */
package unnamed;

public final class EditedMediaItem {
    public final MediaItem mediaItem;
    public final int frameRate;
    public final Effects effects;

    public EditedMediaItem(EditedMediaItemBuilder builder) {
        mediaItem = builder.mediaItem;
        frameRate = builder.frameRate;
        effects = builder.effects;
    }
}
