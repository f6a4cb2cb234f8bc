/** Stand-in for Media3's EditedMediaItemSequence.Builder (track types and items). */
package unnamed;

import java.util.Set;

public final class EditedMediaItemSequenceBuilder {
    public final Object items = new ImmutableListBuilder();

    public EditedMediaItemSequenceBuilder(Set trackTypes) {
    }
}
