package app.guidev3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.animation.ActivityLevelPage
import app.animation.PlayerScreens
import app.animation.WeightGoalScreen
import app.animation.renderScreen
import app.model.DataGroup
import app.model.PageConfig
import app.model.SectionData
import app.model.UserProfile
import app.settings2.Settings2

/**
 * The pages of the Compose guide (GuideActivityV3) in the build, in their order: the page each [PageConfig.pageId]
 * names, how a picked answer changes the [UserProfile], and where a confirmed answer is kept.
 */
object GuidePages {
    const val WELCOME = "welcome"
    const val INTEREST_TRANSITION = "interest_transition"
    const val ACTIVITY_LEVEL = "activity_level"
    const val WEIGHT_GOAL = "weight_goal"

    /** The guide's pages in groups, as the state's `stageList` holds them. */
    fun stages(): ArrayList<DataGroup> = arrayListOf(
        DataGroup(0, "About you", "Your day", "", arrayListOf(
            PageConfig(WELCOME, "", true, false, false),
            PageConfig(INTEREST_TRANSITION, "", true, false, false),
            PageConfig(ACTIVITY_LEVEL, "", true, false, false),
            PageConfig(WEIGHT_GOAL, "", true, false, false),
        ))
    )

    /** The pager's pages of [state] in order: those of its groups whose `showTitle` is set, as the pager's page content counts them. */
    fun pages(state: UserProfile): List<PageConfig> = state.stageList.flatMap { group -> group.items.filter { it.showTitle } }

    /** [state] with the answer [value] picked on page [pageId]. */
    fun answer(pageId: String, value: Int, state: UserProfile): UserProfile = when (pageId) {
        ACTIVITY_LEVEL -> {
            val options = state.activityLevel.items
            val index = value.coerceIn(0, options.lastIndex)
            state.copy(activityLevel = SectionData(index, options[index], options))
        }
        else -> state
    }

    /** Keeps the answer of page [pageId] shown in [state] in the app's stores. */
    fun save(pageId: String, state: UserProfile) {
        when (pageId) {
            ACTIVITY_LEVEL -> Settings2.setActivityLevel(state.activityLevel.id)
        }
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
            WEIGHT_GOAL -> WeightGoalScreen(state.weight, state.targetWeight, visible, onNext)
        }
    }
}
