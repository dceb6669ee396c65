package app.guidev3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.animation.ActivityLevelPage
import app.animation.PlayerScreens
import app.animation.WeightGoalScreen
import app.animation.renderScreen
import androidx.compose.ui.res.stringResource
import app.model.DataGroup
import app.model.DataPage
import app.model.PageConfig
import app.model.ResultOption
import app.model.SectionData
import app.model.SelectionState2
import app.model.UserProfile
import app.settings2.Settings2
import app.support.helpers.CommonUtils
import app.util2.AppUtils
import app.weight2.WeightUtils
import com.facebook.applinks.b_2
import com.facebook.appevents.m_2
import weightgoal.MeasureValue
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import workoutstate.WorkoutScreenState
import java.util.Calendar

/**
 * The pages of the Compose guide (GuideActivityV3) in the build, in their order: the page each [PageConfig.pageId]
 * names and how a picked answer changes the [UserProfile] (a confirmed answer is kept by its answer step, keys.KeyHandler).
 */
object GuidePages {
    const val WELCOME = "welcome"
    const val INTEREST_TRANSITION = "interest_transition"
    const val ACTIVITY_LEVEL = "activity_level"
    const val WEIGHT_GOAL = "weight_goal"
    const val AGE = "age"
    const val BAD_HABITS = "bad_habits"
    const val TARGET_WEIGHT = "target_weight"
    const val HEIGHT = "height"
    // the second answer of the target-weight and height pages: the unit picked (the page's toggle position)
    const val WEIGHT_UNIT = "weight_unit"
    const val HEIGHT_UNIT = "height_unit"

    /** The guide's pages in groups, as the state's `stageList` holds them. */
    fun stages(): ArrayList<DataGroup> = arrayListOf(
        DataGroup(0, "About you", "Your day", "", arrayListOf(
            PageConfig(WELCOME, "", true, false, false),
            PageConfig(INTEREST_TRANSITION, "", true, false, false),
            PageConfig(ACTIVITY_LEVEL, "", true, false, false),
            PageConfig(AGE, "", true, false, false),
            // the pages the first commit's page dispatcher (kw/AppUtils OnboardingQuestion) places; the height comes
            // before the target weight, whose page shows the target's BMI
            PageConfig(BAD_HABITS, "", true, false, false),
            PageConfig(HEIGHT, "", true, false, false),
            PageConfig(TARGET_WEIGHT, "", true, false, false),
            PageConfig(WEIGHT_GOAL, "", true, false, false),
        ))
    )

    /**
     * The birth-year wheel of the age page as the first commit's age preview builds it (ComposeLambdaSwitch kind 1):
     * the years from 80 to 11 years ago, at the stored year or, while none is stored, 23 years ago.
     */
    fun birthYears(): DataPage {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val years = MutableList(70) { (year - (80 - it)).toString() }
        val stored = Settings2.birthYear.get()
        val picked = if (stored == 0) year - 23 else stored
        val index = years.indexOf(picked.toString()).coerceAtLeast(0)
        return DataPage(true, index, years[index].toInt(), years)
    }

    /** The bad habits offered on the habits page (the first commit's habit list): id, name, icon, tip, tip picture. */
    fun badHabits(): SelectionState2 = SelectionState2(dataList = arrayListOf(
        ResultOption(0, 2131952541, R.drawable.ic_bad_habit_sleep, 2131952540, R.drawable.bad_habit_tip_sleep),
        ResultOption(1, 2131952601, R.drawable.ic_bad_habit_beverage, 2131952600, R.drawable.bad_habit_beverage),
        ResultOption(2, 2131953395, R.drawable.ic_bad_habit_sweet, 2131953394, R.drawable.bad_habit_sweet),
        ResultOption(3, 2131952344, R.drawable.ic_bad_habit_snack, 2131952343, R.drawable.bad_habit_snack),
        ResultOption(4, 2131952125, R.drawable.ic_bad_habit_fast, 2131952124, R.drawable.bad_habit_fast),
        ResultOption(5, 2131952131, R.drawable.ic_bad_habit_emotional, 2131952130, R.drawable.bad_habit_emotional),
        ResultOption(6, 2131952036, R.drawable.ic_bad_habit_salt, 2131952035, R.drawable.bad_habit_salt),
        ResultOption(7, 2131952536, R.drawable.ic_bad_habit_lazy, 2131952535, R.drawable.bad_habit_lazy),
        ResultOption(8, 2131952846, R.drawable.ic_guide_none, 0, R.drawable.ic_bad_habit_none),
    ))

    /** A state for the first commit's Java age preview, which builds one from its birth-year wheel only. */
    @JvmStatic
    fun withBirthYears(page: DataPage): UserProfile = UserProfile(birthYear = page)

    /** The pager's pages of [state] in order: those of its groups whose `showTitle` is set, as the pager's page content counts them. */
    fun pages(state: UserProfile): List<PageConfig> = state.stageList.flatMap { group -> group.items.filter { it.showTitle } }

    /** [state] with the answer [value] picked on page [pageId]. */
    fun answer(pageId: String, value: Number, state: UserProfile): UserProfile = when (pageId) {
        ACTIVITY_LEVEL -> {
            val options = state.activityLevel.items
            val index = value.toInt().coerceIn(0, options.lastIndex)
            state.copy(activityLevel = SectionData(index, options[index], options))
        }
        AGE -> {
            val years = state.birthYear.dataList
            val index = years.indexOf(value.toString())
            if (index < 0) state else state.copy(birthYear = state.birthYear.copy(page = index, pageSize = value.toInt()))
        }
        // a tap marks or unmarks its habit (the header shows its tip): the answer step (StepAction kind 4) keeps all marked
        BAD_HABITS -> {
            val habits = state.badHabits
            val index = value.toInt()
            val marked = habits.dataList.mapIndexed { i, option -> option.copy(autoCloseTask = option.autoCloseTask != (i == index)) }
            state.copy(badHabits = habits.copy(selected = marked.filter { it.autoCloseTask }.map { it.startValue },
                selectedIndex = index, dataList = marked))
        }
        // the target in kg from the page; kept in pounds, as TargetWeightState holds it (from WeightUtils.getWeightGoal)
        TARGET_WEIGHT -> state.copy(targetWeight = state.targetWeight.copy(
            targetWeight = (value.toFloat() * WeightUtils.LB_PER_KG).toFloat()))
        // the page's toggle: 0 kg, 1 lb (the target, in pounds, stays)
        WEIGHT_UNIT -> state.targetWeight.let { target ->
            val unit = if (value.toInt() == 0) WeightUtils.WEIGHT_UNIT_KG else WeightUtils.WEIGHT_UNIT_LB
            val weight = state.weight.copy(weightUnit = unit)
            state.copy(weight = weight, targetWeight = target.copy(weight = weight))
        }
        HEIGHT -> withHeight(state, state.height.copy(value = value.toFloat(), changed = true))
        // the page's toggle: 0 cm, 1 ft/in
        HEIGHT_UNIT -> withHeight(state,
            state.height.copy(unit = if (value.toInt() == 1) WeightUtils.HEIGHT_UNIT_FT_IN else WeightUtils.HEIGHT_UNIT_CM))
        else -> state
    }

    /** [state] with the height [height], which its weight and target weight share (as UserProfile builds them). */
    private fun withHeight(state: UserProfile, height: MeasureValue): UserProfile {
        val weight = state.weight.copy(heightState = height)
        return state.copy(height = height, weight = weight,
            targetWeight = state.targetWeight.copy(height = height, weight = weight))
    }

    /** The page [page] of the guide; [visible] while it is the page shown. */
    @Composable
    fun Page(page: PageConfig, state: UserProfile, visible: Boolean, onEvent: (Any) -> Unit) {
        val id = page.pageId
        val onNext = remember(id, onEvent) { { onEvent(GuidePageEvent.Next(id)) } }
        when (id) {
            WELCOME -> PlayerScreens.videoPlayer(onNext) { if (it != null) onEvent(it) }
            INTEREST_TRANSITION -> renderScreen(state.interestTransition, visible, onNext)
            ACTIVITY_LEVEL -> ActivityLevelPage(
                state.activityLevel,
                true,
                remember(onEvent) { { level: Int -> onEvent(GuidePageEvent.Answer(id, level)) } },
                onNext
            )
            AGE -> b_2.b(
                state,
                remember(onEvent) { { year: Any? -> onEvent(GuidePageEvent.Answer(id, year.toString().toInt())) } },
                onNext,
                currentComposer,
                0
            )
            BAD_HABITS -> {
                val habits = state.badHabits
                val picked = habits.selectedIndex ?: -1
                // the header shows the picked habit's tip picture (the last option's before a pick)
                val image = habits.dataList.getOrElse(picked) { habits.dataList.last() }.unit
                m_2.b(
                    WorkoutScreenState(image, 0, habits.dataList.map { stringResource(it.endValue) }, picked,
                        habits.dataList.indices.filter { habits.dataList[it].autoCloseTask }.toSet()),
                    true,
                    state.nextButtonState,
                    remember(onEvent) { { index: Any? -> onEvent(GuidePageEvent.Answer(id, index as Int)) } },
                    onNext,
                    currentComposer,
                    0
                )
            }
            TARGET_WEIGHT -> AppUtils.WeightEntryScreen(
                state,
                remember(onEvent) { { unit: Float -> onEvent(GuidePageEvent.Answer(WEIGHT_UNIT, unit)) } },
                remember(onEvent) { { kg: Float -> onEvent(GuidePageEvent.Answer(id, kg)) } },
                onNext
            )
            HEIGHT -> CommonUtils.HeightInputScreen(
                state,
                remember(onEvent) { { cm: Int -> onEvent(GuidePageEvent.Answer(id, cm)) } },
                remember(onEvent) { { unit: Int -> onEvent(GuidePageEvent.Answer(HEIGHT_UNIT, unit)) } },
                onNext,
                currentComposer,
                0
            )
            WEIGHT_GOAL -> WeightGoalScreen(state.weight, state.targetWeight, visible, onNext)
        }
    }
}
