package app.instruction.ui

import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.coroutines.WorkoutUtils
import app.iap2.IapManager
import app.workout5.CourseCatalog
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

// WorkoutViewModel's helpers, written against another version of the app; here in the screen's own terms.

/** An exercise's amount for its row: mm:ss when timed, else "x" and its count. */
fun exerciseValueText(action: ActionListVo): String =
    if (WorkoutUtils.isTimeBased(action)) String.format(Locale.ENGLISH, "%02d:%02d", action.time / 60, action.time % 60)
    else "x${action.time}"

/** The state changes WorkoutViewModel hands updateState (SwitchLambda's kinds 5 and 6). */
class InstructionStateSwitch(private val kind: Int) : (WorkoutDetail) -> WorkoutDetail {
    override fun invoke(p: WorkoutDetail): WorkoutDetail = when (kind) {
        5 -> p.copy(isPaused = IapManager.hasAnyPurchase())
        else -> p.copy(isPaused = false)
    }
}

/** After the downloads are cancelled the button goes back to its start state (EncodableUInt's kind 20). */
class DownloadStateReset(private val viewModel: WorkoutViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        viewModel.updateState { copy(rounds = 0) }
    }
}

/** What runs when the voice prompts are ready: nothing more on this screen. */
class MixedDrawableShape : () -> Unit {
    override fun invoke() {}
}

/**
 * Fills the screen's state from the loaded workout: the discover course's title, description, calories and joined
 * count (WorkoutDetailMapper), its exercises and their total time.
 */
class SaveWorkoutTask(
    private val workoutVo: WorkoutVo,
    private val viewModel: WorkoutViewModel,
    private val position: Int,
    private val continued: Boolean,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val workoutId = viewModel.uiStateFlow.value.workoutId
        val card = CourseCatalog.courses.firstOrNull { it.timestamp == workoutId }
        if (card != null) {
            viewModel.updateState(WorkoutDetailMapper(position, card, viewModel, card.calories.toInt(), workoutVo, card.joinedCount) as (WorkoutDetail) -> WorkoutDetail)
        } else {
            viewModel.updateState { copy(itemDataList = viewModel.buildActionList(workoutVo), rate = WorkoutUtils.calcTotalCalories(workoutVo)) }
        }
        viewModel.updateState { copy(duration = WorkoutUtils.getTotalDuration(workoutVo)) }
    }
}
