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
    var fontFamily: String
        get() = fontFamilyValue
        set(value) {
            fontFamilyValue = value
        }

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

    // The guide's answers its answer steps (app.guide.StepAction) keep.
    private var marginBottomValue by intKey("margin_bottom", 0)
    private var columnsValue by intKey("columns", 0)
    private var typicalDayValue by stringKey("typical_day", "")

    /** The goals page's answer (0 lose weight, 1 build muscle, 2 keep fit). */
    fun getMarginBottom(): Int = marginBottomValue

    fun setMarginBottom(value: Int) {
        marginBottomValue = value
    }

    /** The cardio page's answer. */
    fun getColumns(): Int = columnsValue

    fun setColumns(value: Int) {
        columnsValue = value
    }

    /** The typical-day page's answer ("" while none is picked). */
    fun getTypicalDay(): String = typicalDayValue

    fun setTypicalDay(value: String) {
        typicalDayValue = value
    }

    /** The ids picked on the achieve-more page, joined. */
    var userAgent by stringKey("user_agent", "")

    /** The ids picked on the bad-habits page, joined. */
    var direction by stringKey("direction", "")

    /** The body shape picked (index). */
    var zoom by intKey("zoom", 0)

    /** The target body shape picked (index). */
    var targetShape by intKey("target_shape", 0)

    /** The ids picked on the feel-self page, joined. */
    var feelSelfIds by stringKey("feel_self_ids", "")

    /** The face comparison page's answer. */
    var pageMargin by intKey("page_margin", 0)

    /** The ids picked on the minutes page, joined. */
    var theme by stringKey("theme", "")

    /** The ids picked on the weight result page, joined. */
    var weightResultIds by stringKey("weight_result_ids", "")

    /** The occupation picked (index). */
    var limit by intKey("limit", 0)

    /** The ids picked on the pain-point page, joined. */
    var flag by stringKey("flag", "")

    /** The ids of the pain areas picked, joined. */
    var hurtAreaIds by stringKey("hurt_area_ids", "")

    /** The ids picked on the fitness-personality page, joined. */
    var scrollSpeed by stringKey("scroll_speed", "")

    // Answers the guide's page states load (app.guide.GuideStateUpdate); their pages' steps are not in the tree.
    /** The ids picked on the rewards page, joined. */
    var rewardAnswers by stringKey("reward_answers", "")

    /** The ids picked on the motivations page, joined. */
    var motivationAnswers by stringKey("motivation_answers", "")

    /** The ids picked on the weight-gain reasons page, joined by commas. */
    var obstacleAnswers by stringKey("obstacle_answers", "")

    /** The option picked on the last-ideal-shape page ("" while none). */
    var singleChoiceAnswer by stringKey("single_choice_answer", "")

    /** The ids picked on the workout types page, joined by commas. */
    var workoutTypeIds by stringKey("workout_type_ids", "")

    /** The four answers of the psychological questions (-1 while not answered). */
    var numberOne by intKey("number_one", -1)
    var numberTwo by intKey("number_two", -1)
    var numberThree by intKey("number_three", -1)
    var numberFour by intKey("number_four", -1)
}
