/*
 * ReadyState is a singleton DayViewStateListener variant whose equality depends on type alone.
 */
package app.instruction.ui;

public final class ReadyState extends DayViewStateListener {
    public static final ReadyState INSTANCE = new ReadyState();

    /**
     * Any two ReadyState objects compare equal and share the constant hash, keeping equals and
     * hashCode consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadyState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 71964531;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
