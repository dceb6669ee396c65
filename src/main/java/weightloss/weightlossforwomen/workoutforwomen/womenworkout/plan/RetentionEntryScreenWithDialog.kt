package weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Intent
import app.ui4.WorkoutNavigator
import app.workout.plan.SelectPlanConfirmEvent
import app.workout.plan.SelectPlanRefreshEvent
import app.workout.plan.WorkoutViewModel
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The plan chooser: the plans with the day each is at; a started plan's row opens its current day (its day list, or
 * the rest day), another plan's row its plan page; a plan's Change asks in a dialog and makes it the user's plan.
 */
@Composable
fun RetentionEntryScreenWithDialog(viewModel: WorkoutViewModel) {
    val activity = LocalContext.current as Activity
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.plan_select_title), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            state.items.forEach { plan ->
                Row(Modifier.fillMaxWidth().clickable {
                    if (!plan.started) {
                        // the plan page in mode 3, as the chooser's opener (app/input/DispatchFunction kind 6) starts it
                        activity.startActivity(Intent(activity, PlanActivity::class.java)
                            .putExtra(c_2.o("", ""), plan.id).putExtra(c_2.o("", ""), 3))
                    } else if (plan.isRestDay) {
                        WorkoutNavigator.startRestDay(activity, plan.id, plan.currentDay)
                    } else {
                        WorkoutNavigator.startDayTrainList(activity, plan.id, plan.currentDay, c_2.o("", ""), false)
                    }
                }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(plan.name, fontWeight = if (plan.id == state.selectedPlanId) FontWeight.Bold else FontWeight.Normal)
                        Text(stringResource(R.string.plan_chooser_day, plan.currentDay + 1, plan.totalDays))
                    }
                    if (plan.id != state.selectedPlanId) {
                        TextButton(onClick = { viewModel.onEvent(SelectPlanRefreshEvent(plan.id, true)) }) {
                            Text(stringResource(R.string.action_change))
                        }
                    }
                }
            }
        }
    }
    if (state.loaded) {
        AlertDialog(
            onDismissRequest = { viewModel.onEvent(SelectPlanConfirmEvent(false)) },
            title = { Text(stringResource(R.string.plan_change_title)) },
            text = { Text(stringResource(R.string.plan_change_message)) },
            confirmButton = { TextButton(onClick = { viewModel.onEvent(SelectPlanConfirmEvent(true)) }) { Text(stringResource(R.string.action_change)) } },
            dismissButton = { TextButton(onClick = { viewModel.onEvent(SelectPlanConfirmEvent(false)) }) { Text(stringResource(R.string.action_cancel)) } },
        )
    }
}
