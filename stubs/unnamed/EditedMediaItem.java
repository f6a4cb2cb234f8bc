/** Stand-in for Media3's EditedMediaItem. */
package unnamed;

public final class EditedMediaItem {
    public EditedMediaItem(EditedMediaItemBuilder builder) {
    }
}
