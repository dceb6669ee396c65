package app.guide2

import app.workout.data.ExerciseSettings

/** Keeps the goal picked on the guide's goal page ([index]: 0 lose weight, 1 burn fat, 2 butt, 3 build); -1 keeps none. */
class ActionFragmentCallback(val index: Int) {
    suspend operator fun invoke() {
        if (index >= 0) ExerciseSettings.pages.write(index)
    }
}
