package unnamed;

/** Stand-in for AndroidX emoji2's EmojiMetadata. */
public interface GlyphEntry {
    int codepointAt(int index);
}
