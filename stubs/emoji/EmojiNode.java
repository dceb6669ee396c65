package emoji;

import android.util.SparseArray;

/** Stands for emoji2's MetadataRepo.Node: a trie node over code points (its emoji, if one ends here). */
public class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiEntry data;
}
