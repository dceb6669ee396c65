/*
 * Singleton WorkoutAction effect, compared by type rather than identity.
 */
package app.instruction.ui;

public final class PauseAction extends WorkoutAction {
    public static final PauseAction INSTANCE = new PauseAction();

    /**
     * Any PauseAction equals any other, which matches the constant hashCode, so hashed collections
     * treat them as one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PauseAction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -2046759817;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
