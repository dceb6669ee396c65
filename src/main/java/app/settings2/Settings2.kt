package app.settings2

import datastore.BaseSettings
import datastore.intKey

/** The guide questionnaire's answers, kept in their own preferences file. */
object Settings2 : BaseSettings() {
    override val tag = ""

    @JvmStatic
    val instance: Settings2
        get() = this

    private var paddingValue by intKey("padding", 0)
    private var workoutLevelValue by intKey("workout_level", 0)
    private var activityLevelValue by intKey("activity_level", 0)

    /** The workout level the guide starts its level page at (0 while not answered). */
    fun workoutLevel(): Int = workoutLevelValue

    /** The activity level picked on the guide's activity page (0-3). */
    val activityLevel: Int
        get() = activityLevelValue

    /** The answer of the guide's comparison page (0 while not answered). */
    val padding: Int
        get() = paddingValue

    fun setPadding(value: Int) {
        paddingValue = value
    }
}
