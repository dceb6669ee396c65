package androidx.emoji2.text;

/**
 * Reaches the metadata loader of an EmojiCompat config (a protected member of the library, readable from its
 * package), as emoji2's own background loader does when it loads the default font's metadata.
 */
public final class EmojiConfigLoader {
    private EmojiConfigLoader() {}

    public static EmojiCompat.MetadataRepoLoader loaderOf(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
