package unnamed;

import android.content.Context;

/** Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig: no downloadable-font provider here, so none. */
public final class EmojiConfigFactory {
    public static EmojiConfig create(Context context) {
        return null;
    }
}
