/*
 * A click only reads the static ExerciseActionHandler.mode and discards it; the first such read
 * can trigger that class's static initialization.
 */
package app.workout;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int unused = ExerciseActionHandler.mode;
    }
}
