/*
 * Draws the challenge page from the activity's view model and recomposes each time its UI state
 * flow emits. The state supplies the totals for the header and progress bar, the weeks with their
 * days, and the current week that Start opens. A day cell is filled once its value reaches 100.
 * Start appears only while the challenge is unfinished and has at least one day.
 */
package app.challenges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.WorkoutNavigator
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.ChallengesActivity

/** The challenge page: its progress, its weeks with their days, and Start for the current day. */
@Composable
fun ChallengeComposeLambda(activity: ChallengesActivity) {
    // collectAsState on a state flow starts from its current value, so the first frame already
    // shows the state the view model holds.
    val state by activity.viewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.challenge_progress, state.completedCount, state.totalDays))
        LinearProgressIndicator(progress = { state.progress })
        // weight(1f) gives the week list the space left over, so the Start button below it stays
        // on screen instead of scrolling away.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.weekStateList) { week ->
                Text(stringResource(R.string.challenge_week, week.index + 1, week.completed, week.days.size))
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    week.days.forEach { day ->
                        Box(
                            Modifier.size(36.dp).background(if (day.value >= 100) Color(0xFF8E5CF7) else Color(0xFFE0E0E0)),
                            contentAlignment = Alignment.Center
                        ) { Text((day.index + 1).toString()) }
                    }
                }
            }
        }
        // totalDays > 0 hides Start for an empty challenge, where the last-week test totalDays - 1
        // would be -1.
        if (!state.isComplete && state.totalDays > 0) {
            // Opens the day list with state.timestamp as the workout id and currentWeek as the
            // day; the last argument is true only when the current week is the last one.
            Button(onClick = {
                WorkoutNavigator.startDayTrainList(activity, state.timestamp, state.currentWeek, c_2.o("", ""),
                    state.currentWeek == state.totalDays - 1)
            }) { Text(stringResource(R.string.challenge_start)) }
        }
    }
}
