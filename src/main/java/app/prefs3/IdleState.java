/*
 * Singleton UiState whose equals accepts any IdleState. Its fixed hashCode makes every instance
 * hash alike, which matches that equality.
 */
package app.prefs3;

public final class IdleState extends UiState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof IdleState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1887617299;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
