package unnamed;

/** Stand-in for AndroidX emoji2's EmojiCompat.Config. */
public class EmojiConfig {
    public MetadataLoader metadataLoader;
}
