/*
 * Singleton WorkoutAction effect; MonitorTask passes CloseAction.INSTANCE to sendEffects.
 */
package app.instruction.ui;

public final class CloseAction extends WorkoutAction {
    public static final CloseAction INSTANCE = new CloseAction();

    /**
     * Equality is by type, so every CloseAction equals INSTANCE and all share the one constant
     * hash.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CloseAction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1760527778;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
