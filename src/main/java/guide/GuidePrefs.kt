package guide

import app.config.StoredSetting
import app.workout.data.ExerciseSettings

/** Settings of the onboarding guide. */
object GuidePrefs {
    /** The guide's step counter (-1 until the first guide screen sets it up); the same setting as ExerciseSettings.pages. */
    fun counterPreference(): StoredSetting<Int> = ExerciseSettings.pages
}
