package app.instruction.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ruler.compose.AppColors
import kotlinx.coroutines.delay
import theme.AppTextStyles
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// The instruction screen's own pieces that WorkoutComposables names. Its state is WorkoutDetail (the version the
// activity's content, the event handler's field reads and WorkoutDetailMapper use); the screen reads it under the
// names below.

typealias WorkoutInstructionState = WorkoutDetail

/** The screen's events are the view model's (`WorkoutViewModel.onEvent` takes what the handler doesn't). */
typealias InstructionEvent = WorkoutEvent

val WorkoutDetail.title: String get() = name
val WorkoutDetail.description: String get() = des
val WorkoutDetail.dayIndex: Int get() = difficulty
val WorkoutDetail.calories: Double get() = kcal.toDouble()
val WorkoutDetail.participants: Int get() = steps
val WorkoutDetail.showDescription: Boolean get() = des.isNotEmpty()

/** The title bar's start inset: [statusBarHeight] when known, else the system's status bar height. */
fun titleBarOffset(statusBarHeight: Dp, context: Context, density: Density): Dp =
    DpSizeProvider(statusBarHeight.value, context, density).invoke()

/**
 * Nested scroll that moves a header of [maxOffset] px out of view before the list scrolls, and reports how far it is
 * shown (1 shown, 0 hidden) to [onFraction].
 */
class CollapsingScrollConnection(private val maxOffset: Float, private val onFraction: (Float) -> Unit) :
    NestedScrollConnection {
    private var offset = 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0f) Offset(0f, applyDelta(available.y)) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (available.y > 0f) Offset(0f, applyDelta(available.y)) else Offset.Zero

    private fun applyDelta(delta: Float): Float {
        if (maxOffset <= 0f) return 0f
        val before = offset
        offset = (offset + delta).coerceIn(-maxOffset, 0f)
        onFraction(1 - Math.abs(offset / maxOffset))
        return offset - before
    }
}

/** The header's last alpha, for the status bar tint. */
object InstructionHeader {
    @JvmField
    var alpha = 0f
}

suspend fun reportHeaderAlpha(alpha: Float) {
    InstructionHeader.alpha = alpha
}

/** Cycles the "downloading..." dots every half second. */
suspend fun cycleLoadingDots(dotCount: MutableState<Int>) {
    while (true) {
        delay(500)
        dotCount.value = dotCount.value + 1
    }
}

/** Hides the time tooltip three seconds after it opened. */
suspend fun hideTooltipLater(showTip: MutableState<Boolean>) {
    if (showTip.value) {
        delay(3000)
        showTip.value = false
    }
}

@Composable
fun TimeTooltipContent(showTip: MutableState<Boolean>) {
    Text(
        text = stringResource(R.string.instruction_time_tip),
        modifier = Modifier.clickable { showTip.value = false },
        style = AppTextStyles.body.copy(color = AppColors.surface, fontSize = 13.sp),
    )
}

/** The title bar inside the motion scene: back arrow and, as the header collapses, the workout's title. */
@Composable
fun InstructionMotionContent(progress: Float, onClick: () -> Unit, title: String) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().height(56.dp)) {
        Icon(
            Icons.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.padding(start = 12.dp).size(34.dp).clickable { onClick() }.padding(5.dp),
        )
        Text(
            text = title,
            maxLines = 1,
            modifier = Modifier.padding(start = 10.dp).alpha(1f - progress),
            style = AppTextStyles.heading.copy(fontSize = 18.sp),
        )
    }
}

/**
 * The page: title bar, the workout's summary and description, its exercises (a tap opens one: [PositionState]) and
 * the bottom button (start: [ReadyState], continue: [PausedState], retry: [EmptyState], unlock: [ConnectingState]).
 */
@Composable
fun ConstraintLayoutScope.ProgressScreenContent(
    state: WorkoutInstructionState,
    headerWidth: Float,
    headerAlpha: Float,
    onBack: () -> Unit,
    titleWidth: Float,
    onEvent: (InstructionEvent) -> Unit,
    titleOffset: State<Dp>,
    collapseFraction: MutableFloatState,
    context: Context,
) {
    Column(modifier = Modifier.fillMaxSize().background(AppColors.pageBackground)) {
        Box(modifier = Modifier.padding(top = titleOffset.value)) {
            MotionSceneView(headerAlpha, state.title, Modifier.fillMaxWidth(), onBack)
        }
        LazyColumn(modifier = Modifier.weight(1f).testTag("instruction_list")) {
            item { WorkoutSummary(state) }
            if (!isCustomWorkoutDay(state) && state.showDescription) {
                item { DescriptionText(state.description) }
            }
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp)) {
                    CountLabel(state.itemDataList.size)
                }
            }
            itemsIndexed(state.itemDataList) { index, frame ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.surface)
                        .clickable { onEvent(PositionState(index)) }
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = frame.name,
                        modifier = Modifier.weight(1f),
                        style = AppTextStyles.label.copy(fontSize = 16.sp),
                    )
                    Text(
                        text = frame.desc,
                        style = AppTextStyles.body.copy(color = AppColors.secondaryText, fontSize = 15.sp),
                    )
                }
            }
        }
        ActionItem(
            workoutId = state.workoutId,
            status = state.rounds,
            locked = state.isPaused,
            discountPercent = 0,
            downloadProgress = 0,
            onStart = { onEvent(ReadyState.INSTANCE) },
            onSecondaryClick = { onEvent(ReadyState.INSTANCE) },
            onPrimaryClick = { onEvent(ConnectingState.INSTANCE) },
            onContinueClick = { onEvent(PausedState.INSTANCE) },
            onRetryClick = { onEvent(EmptyState.INSTANCE) },
            onUnlockClick = { onEvent(ConnectingState.INSTANCE) },
        )
    }
}

private fun isCustomWorkoutDay(state: WorkoutDetail): Boolean = workout.isCustomWorkout(state.workoutId)
