package app.guidev3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.animation.ActivityLevelPage
import app.animation.PlayerScreens
import app.animation.WeightGoalScreen
import app.animation.renderScreen
import app.model.DataGroup
import app.model.DataPage
import app.model.PageConfig
import app.model.SectionData
import app.model.UserProfile
import app.settings2.Settings2
import com.facebook.applinks.b_2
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

    /** The guide's pages in groups, as the state's `stageList` holds them. */
    fun stages(): ArrayList<DataGroup> = arrayListOf(
        DataGroup(0, "About you", "Your day", "", arrayListOf(
            PageConfig(WELCOME, "", true, false, false),
            PageConfig(INTEREST_TRANSITION, "", true, false, false),
            PageConfig(ACTIVITY_LEVEL, "", true, false, false),
            PageConfig(AGE, "", true, false, false),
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

    /** A state for the first commit's Java age preview, which builds one from its birth-year wheel only. */
    @JvmStatic
    fun withBirthYears(page: DataPage): UserProfile = UserProfile(birthYear = page)

    /** The pager's pages of [state] in order: those of its groups whose `showTitle` is set, as the pager's page content counts them. */
    fun pages(state: UserProfile): List<PageConfig> = state.stageList.flatMap { group -> group.items.filter { it.showTitle } }

    /** [state] with the answer [value] picked on page [pageId]. */
    fun answer(pageId: String, value: Int, state: UserProfile): UserProfile = when (pageId) {
        ACTIVITY_LEVEL -> {
            val options = state.activityLevel.items
            val index = value.coerceIn(0, options.lastIndex)
            state.copy(activityLevel = SectionData(index, options[index], options))
        }
        AGE -> {
            val years = state.birthYear.dataList
            val index = years.indexOf(value.toString())
            if (index < 0) state else state.copy(birthYear = state.birthYear.copy(page = index, pageSize = value))
        }
        else -> state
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
            WEIGHT_GOAL -> WeightGoalScreen(state.weight, state.targetWeight, visible, onNext)
        }
    }
}
