package app.workout6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** What a tap on a workout of the discover lists does: (workout id, whether it was already started). */
val LocalWorkoutClick = staticCompositionLocalOf<(Long, Boolean) -> Unit> { { _, _ -> } }

/** The discover page's title; the header and toolbar callbacks are the title row's taps. */
@Composable
internal fun ExploreHeader(state: ExploreState, headerContent: () -> Unit, toolbarContent: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(R.string.tab_discover), Modifier.clickable(onClick = headerContent),
            style = MaterialTheme.typography.headlineSmall)
        if (state.isDebugMode) Text(stringResource(R.string.explore_debug), Modifier.clickable(onClick = toolbarContent))
    }
}

/** A grid of plans ([ExerciseEntry]: days done of all) or challenges ([ChallengeVo]: title), [columnCount] a row. */
@Composable
internal fun featureSection(
    plans: List<Any>,
    columnCount: Int,
    onItemClick: (Long) -> Unit = {},
    itemContent: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        plans.chunked(columnCount.coerceAtLeast(1)).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { item ->
                    val id = if (item is ExerciseEntry) item.id else (item as ChallengeVo).id
                    Card(Modifier.weight(1f).padding(vertical = 4.dp).clickable { onItemClick(id) }) {
                        Text(
                            if (item is ExerciseEntry) "${item.done}/${item.total}" else (item as ChallengeVo).title.orEmpty(),
                            Modifier.padding(12.dp)
                        )
                        itemContent()
                    }
                }
            }
        }
    }
}

/** Shown when loading the discover lists failed. */
@Composable
internal fun EmptyStateView(state: ExploreState) {
    Text(stringResource(R.string.explore_error), Modifier.fillMaxWidth().padding(16.dp))
}

/** The challenges' title; a tap runs [sectionTitle]. */
@Composable
internal fun SectionHeader(sectionTitle: () -> Unit) {
    Text(stringResource(R.string.explore_challenges), Modifier.clickable(onClick = sectionTitle).padding(16.dp),
        style = MaterialTheme.typography.titleMedium)
}

/** The title of workout list [kind] (0 for you, 1 trending) with its refresh button, which runs [onClick]. */
@Composable
internal fun WorkoutsTitle(state: ExploreState, onClick: () -> Unit, kind: Int) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(if (kind == 0) R.string.explore_for_you else R.string.explore_trending),
            style = MaterialTheme.typography.titleMedium)
        val busy = if (kind == 0) state.trendingPlans else state.isOffline
        TextButton(onClick = onClick, enabled = !busy) { Text(stringResource(R.string.explore_refresh)) }
    }
}

/** The workouts of list [kind] (0 for you, 1 trending) side by side: title, minutes and how many did it ([counts]). */
@Composable
internal fun WorkoutsRow(state: ExploreState, counts: Map<Long, Int>, content: @Composable () -> Unit, kind: Int) {
    val context = LocalContext.current
    val onClick = LocalWorkoutClick.current
    val workouts = if (kind == 0) state.forYouWorkouts else state.trendingWorkouts
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        workouts.forEach { (_, card) ->
            Card(Modifier.width(160.dp).clickable { onClick(card.timestamp, false) }) {
                Column(Modifier.padding(12.dp)) {
                    Text(card.getTitle(context))
                    Text(stringResource(R.string.explore_minutes, card.durationSeconds / 60))
                    counts[card.timestamp]?.let { Text(stringResource(R.string.explore_done_count, it)) }
                }
                content()
            }
        }
    }
}

/** The premium offer and the privacy link under the lists. */
@Composable
internal fun PlansError(onPremiumClick: () -> Unit, onPrivacyClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onPremiumClick) { Text(stringResource(R.string.explore_premium)) }
        TextButton(onClick = onPrivacyClick) { Text(stringResource(R.string.explore_privacy)) }
    }
}
