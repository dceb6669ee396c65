package app.workout6

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier

/**
 * The discover page (the screen composable WorkoutFragment's content calls with the view model's state and the page's
 * callbacks): the sections of [ExploreContent] one under another. The sections' keys are hidden strings (all the same
 * at run time), so they are laid out in a scrolling column rather than a keyed lazy list.
 */
object ExploreScreen {

    /** The page's frame: the app's theme and a surface. */
    @Composable
    @JvmStatic
    fun Container(content: @Composable () -> Unit) {
        MaterialTheme { Surface(content = content) }
    }

    /**
     * The page over [viewModel]'s state with WorkoutFragment's callbacks. Plans and challenges open from their own
     * pages, so the page itself uses the plan's hide tap, not [onPlanOpen] / [onChallengeOpen].
     */
    @Composable
    @JvmStatic
    fun Show(
        viewModel: ExploreViewModel,
        onHeader: () -> Unit,
        onToolbar: () -> Unit,
        onPlanClick: (ExerciseEntry) -> Unit,
        onPlanOpen: (ExerciseEntry, Boolean) -> Unit,
        onChallengeOpen: (ChallengeVo, Boolean) -> Unit,
        onSectionTitle: () -> Unit,
        onWorkoutClick: (Long, Boolean) -> Unit,
        onForYouRefresh: () -> Unit,
        onTrendingRefresh: () -> Unit,
        onPremium: () -> Unit,
        onPrivacy: () -> Unit,
    ) {
        val state by viewModel.uiState.collectAsState()
        Content(state, onHeader, onToolbar, onPlanClick, onSectionTitle, onWorkoutClick, onForYouRefresh,
            onTrendingRefresh, onPremium, onPrivacy)
    }

    @Composable
    fun Content(
        state: ExploreState,
        onHeader: () -> Unit,
        onToolbar: () -> Unit,
        onPlanClick: (ExerciseEntry) -> Unit,
        onSectionTitle: () -> Unit,
        onWorkoutClick: (Long, Boolean) -> Unit,
        onForYouRefresh: () -> Unit,
        onTrendingRefresh: () -> Unit,
        onPremium: () -> Unit,
        onPrivacy: () -> Unit,
    ) {
        val content = ExploreContent(
            state, onHeader, onToolbar, 2,
            { id -> state.planStateList.firstOrNull { it.id == id }?.let(onPlanClick) },
            {}, onSectionTitle, {}, onForYouRefresh, state.exploreMap, {}, onTrendingRefresh, state.exploreMap,
            onPremium, onPrivacy
        )
        val sections = SectionList().also(content)
        CompositionLocalProvider(LocalWorkoutClick provides onWorkoutClick) {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                sections.items.forEach { it(ItemScope) }
            }
        }
    }

    /** Collects the sections that [ExploreContent] adds, in order. */
    private class SectionList : LazyListScope {
        val items = ArrayList<@Composable LazyItemScope.() -> Unit>()

        override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
            items.add(content)
        }

        override fun items(
            count: Int,
            key: ((Int) -> Any)?,
            contentType: (Int) -> Any?,
            itemContent: @Composable LazyItemScope.(Int) -> Unit,
        ) {
            repeat(count) { index -> items.add { itemContent(index) } }
        }

        @ExperimentalFoundationApi
        override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
            items.add(content)
        }
    }

    /** A section's scope in the column: it has no parent list to fill. */
    private object ItemScope : LazyItemScope {
        override fun Modifier.fillParentMaxSize(fraction: Float) = this
        override fun Modifier.fillParentMaxWidth(fraction: Float) = this
        override fun Modifier.fillParentMaxHeight(fraction: Float) = this
    }
}
