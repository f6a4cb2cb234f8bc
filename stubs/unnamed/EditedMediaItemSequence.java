/** Stand-in for Media3's EditedMediaItemSequence. */
package unnamed;

public final class EditedMediaItemSequence {
    public EditedMediaItemSequence(EditedMediaItemSequenceBuilder builder) {
    }
}
