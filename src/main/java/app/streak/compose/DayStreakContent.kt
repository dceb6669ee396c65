package app.streak.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak.DayStreakActivity

/**
 * The day-streak page's content (the role app.ui4.ScreenLambda kind 9 plays for [DayStreakActivity]): a composable
 * lambda that draws [DayStreakPage].
 */
class DayStreakContent(private val activity: DayStreakActivity, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { DayStreakPage(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * The fire-burn streak page over the activity's view model state: close finishes the page, continue opens the
 * plan's day list, the third action the paywall ([StreakActionCallback] 0, 1, 2).
 */
@Composable
fun DayStreakPage(activity: DayStreakActivity) {
    val state by activity.viewModel.uiStateFlow.collectAsState()
    val onClose = remember(activity) { StreakActionCallback(activity, 0) }
    val onContinue = remember(activity) { StreakActionCallback(activity, 1) }
    val onPaywall = remember(activity) { StreakActionCallback(activity, 2) }
    showFireBurnScreen(state, { onClose.invoke() }, { onContinue.invoke() }, { onPaywall.invoke() })
}
