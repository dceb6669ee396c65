/*
 * Singleton UiState whose equals accepts any LoadingState. Its fixed hashCode gives every instance
 * the same hash, which matches that equality.
 */
package app.prefs3;

public final class LoadingState extends UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof LoadingState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -301124204;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
