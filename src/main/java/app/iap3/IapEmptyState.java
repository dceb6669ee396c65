/*
 * Data-free UiEvent used through its shared instance; equals accepts any IapEmptyState and
 * hashCode is a constant, so all instances compare and hash alike.
 */
package app.iap3;

public final class IapEmptyState extends UiEvent {
    public static final IapEmptyState instance = new IapEmptyState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IapEmptyState);
    }

    public final int hashCode() {
        return -1684445725;
    }

    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
