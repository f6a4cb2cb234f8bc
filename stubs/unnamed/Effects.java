/** Stand-in for Media3's Effects (audio processors and video effects of an item). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Effects {
    public static final Effects EMPTY = new Effects(EmptyList.INSTANCE, EmptyList.INSTANCE);

    public final List audioProcessors;
    public final List videoEffects;

    public Effects(List audioProcessors, List videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }

    public static List prepend(Object first, List rest) {
        List list = new ArrayList(rest.size() + 1);
        list.add(first);
        list.addAll(rest);
        return list;
    }
}
