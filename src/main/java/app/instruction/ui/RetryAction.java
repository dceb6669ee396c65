/*
 * RetryAction is a singleton WorkoutAction effect with type-based equality.
 */
package app.instruction.ui;

public final class RetryAction extends WorkoutAction {
    public static final RetryAction INSTANCE = new RetryAction();

    /**
     * Every RetryAction instance compares equal; together with the fixed hashCode, this makes sets
     * and maps treat them as one key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RetryAction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -2006873220;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
