package app.settings2

import datastore.BaseSettings
import datastore.intKey
import datastore.stringKey
import kotlin.reflect.KMutableProperty0

/** The guide questionnaire's answers, kept in their own preferences file. */
object Settings2 : BaseSettings() {
    override val tag = ""

    @JvmStatic
    val instance: Settings2
        get() = this

    private var paddingValue by intKey("padding", 0)
    private var workoutLevelValue by intKey("workout_level", 0)
    private var activityLevelValue by intKey("activity_level", 0)
    private var fontFamilyValue by stringKey("font_family", "")
    private var selectedEventIdsValue by stringKey("selected_event_ids", "")

    /** The start route the Compose guide's nav graph compares with its route names ("" while none is set). */
    val fontFamily: String
        get() = fontFamilyValue

    /** The workout level the guide starts its level page at (0 while not answered). */
    fun workoutLevel(): Int = workoutLevelValue

    /** The activity level picked on the guide's activity page (0-3). */
    val activityLevel: Int
        get() = activityLevelValue

    fun setActivityLevel(value: Int) {
        activityLevelValue = value
    }

    /** The answer of the guide's comparison page (0 while not answered). */
    val padding: Int
        get() = paddingValue

    fun setPadding(value: Int) {
        paddingValue = value
    }

    /** The ids of the special events picked on the guide's event page, joined ("" while none is picked). */
    val selectedEventIds: String
        get() = selectedEventIdsValue

    private var birthYearValue by intKey("birth_year", 0)

    /** The user's birth year (0 while none is stored), read with `get()` and stored with `set(year)`. */
    val birthYear: KMutableProperty0<Int>
        get() = ::birthYearValue
}
