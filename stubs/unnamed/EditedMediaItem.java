/** Stand-in for Media3's EditedMediaItem. */
package unnamed;

public final class EditedMediaItem {
    public final EditedMediaItemBuilder builder;

    public EditedMediaItem(EditedMediaItemBuilder builder) {
        this.builder = builder;
    }
}
