/*
 * State reducer: given a WorkoutUiState, it returns a copy with the held SavedItem put in. The
 * other arguments and the final mask go to WorkoutUiState.copy as they stand.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public final class StateCopyFunction implements Function1 {
    public final int mode;
    public final SavedItem owner;

    public StateCopyFunction(SavedItem owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        WorkoutUiState it = (WorkoutUiState) p1;
        // Each branch makes the same copy call, so mode 0, mode 1 and any other value all yield
        // the same result.
        switch (mode) {
            case 0: {
                return WorkoutUiState.copy(it, 0.0F, false, 0.0F, 0.0F, false, false, false, 0, 0, 0, 0, owner, false,
                        false, false, 0, false, 129023);
            }
            case 1: {
                return WorkoutUiState.copy(it, 0.0F, false, 0.0F, 0.0F, false, false, false, 0, 0, 0, 0, owner, false,
                        false, false, 0, false, 129023);
            }
            default: {
                return WorkoutUiState.copy(it, 0.0F, false, 0.0F, 0.0F, false, false, false, 0, 0, 0, 0, owner, false,
                        false, false, 0, false, 129023);
            }
        }
    }
}
