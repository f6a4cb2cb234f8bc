/*
 * Node of a trie keyed by codepoint; each glyph entry is stored at the node of the last codepoint
 * of its prefix.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray children;

    public GlyphEntry value;

    public TrieNode(int sizeHint) {
        this.children = new SparseArray<>(sizeHint);
    }

    public final void insert(GlyphEntry glyph, int index, int prefix) {
        int key = glyph.codepointAt(index);
        SparseArray sparseArray = this.children;
        TrieNode node = null;
        if (sparseArray != null) {
            node = (TrieNode) sparseArray.get(key);
        }
        if (node == null) {
            node = new TrieNode(1);
            sparseArray.put(glyph.codepointAt(index), node);
        }
        // Recurses one level per codepoint until index reaches prefix. For example, prefix 2 from
        // index 0 makes or reuses three nodes and stores the glyph in the third; a later glyph on
        // the same path replaces it.
        if (prefix > index) {
            node.insert(glyph, index + 1, prefix);
        } else {
            node.value = glyph;
        }
    }
}
