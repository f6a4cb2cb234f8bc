package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig loader. */
public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    /**
     * Always fails here; emoji2 fetches the font.
     */
    @Override
    public void load(LoadCallback callback) {
        callback.onFailed(new IllegalStateException("No font provider"));
    }
}
