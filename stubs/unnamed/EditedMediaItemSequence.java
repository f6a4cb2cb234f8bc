/** Stand-in for Media3's EditedMediaItemSequence. */
package unnamed;

import java.util.List;

public final class EditedMediaItemSequence {
    public final List items;

    public EditedMediaItemSequence(EditedMediaItemSequenceBuilder builder) {
        items = ((ImmutableListBuilder) builder.items).items;
    }
}
