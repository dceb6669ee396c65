/*
 * Shows the plan page and drives it: the composable shows the view model's count-down and turns
 * the Continue tap into an event, while collectPlan, run on the activity, updates the count-down
 * each second from SessionTracker's elapsed time and acts on each event. Events pass through a
 * StateFlow, which skips a value equal to the current one. Each handler therefore puts null back
 * at once, so a second Continue is emitted again.
 */
package or

import android.content.Intent
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cs.TimeFormatter
import ir.SessionTracker
import kotlinx.coroutines.delay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.dis.PlanInstructionActivity

/** The plan page: the offer's count-down and the button that goes on to the paywall. */
@Composable
fun PlanScreen(
    activity: PlanInstructionActivity,
    @Suppress("UNUSED_PARAMETER") launcher: ActivityResultLauncher<Intent>,
    viewModel: PlanViewModel,
) {
    // Keyed on Unit, initFlow runs once each time the page enters the composition.
    LaunchedEffect(Unit) { PlanInstructionActivity.initFlow(activity) }
    val timer by viewModel.timerFlow.collectAsState()
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("Your plan is ready", style = MaterialTheme.typography.headlineSmall)
            // timer.millis starts at 900,000 (15 minutes), counts down and stops at 0.
            Text("Offer ends in " + TimeFormatter.formatTime(timer.millis), Modifier.padding(vertical = 16.dp))
            Button(onClick = { viewModel.sendEvent(PlanEvent.Continue) }) { Text("Continue") }
        }
    }
}

/** Runs the page's flow: the count-down each second, and the events (paywall, paid). */
suspend fun PlanInstructionActivity.collectPlan() {
    val activity = this
    // coroutineScope keeps collectPlan suspended until both the ticker and the collector end,
    // which only cancellation does here.
    kotlinx.coroutines.coroutineScope {
        launch {
            while (true) {
                // The time left is OFFER_MILLIS minus elapsed, floored at 0: 90,000 ms elapsed
                // gives 810,000 ms left.
                viewModel.setElapsed(SessionTracker.elapsed())
                delay(1000)
            }
        }
        viewModel.eventFlow.collect { event ->
            when (event) {
                PlanEvent.Continue -> {
                    viewModel.sendEvent(null)
                    // The stored value is the one the last tick set, so it can be up to a second
                    // old.
                    PlanInstructionActivity.storeTime(activity, viewModel.timerFlow.value)
                    PlanInstructionActivity.launchPurchase(activity)
                }
                PlanEvent.PurchaseSuccess -> {
                    viewModel.sendEvent(null)
                    activity.setResult(android.app.Activity.RESULT_OK)
                    activity.finish()
                }
                null -> {}
            }
        }
    }
}
