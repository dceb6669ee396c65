package guide

import app.config.StoredSetting
import app.workout.data.ExerciseSettings
import datastore.PreferenceBase

/** Settings of the onboarding guide (its own preferences file). */
object GuidePrefs : PreferenceBase() {
    override val prefix: String
        get() = "guide_prefs"

    /** Whether the language pick's "choose your language" hint is still to come (it shows once). */
    const val KEY_HINT_PENDING = "language_hint_pending"

    /** The guide's step counter (-1 until the first guide screen sets it up); the same setting as ExerciseSettings.pages. */
    fun counterPreference(): StoredSetting<Int> = ExerciseSettings.pages
}
