package unnamed;

import android.content.Context;

/** Stand-in for AndroidX emoji2's EmojiCompatInitializer loader. */
public class EmojiLoaderTask {
    public Context context;
}
