/*
 * Routes events from the instruction screen to the activity and its view model. Each handler is
 * built with a fixed eventType: 0 makes every call treat its argument as a WorkoutEvent, and any
 * other value makes it treat the argument as a WorkoutAction. Each recognised subtype runs a fixed
 * sequence on DisInstructionActivity and then returns. That sequence may show results, refresh
 * data, log analytics, open the action info screen or open the purchase page. WorkoutEvents with
 * no branch of their own go to the view model's onEvent. The handler keeps no state of its own and
 * reads activity.viewModelInstance.uiStateFlow.value at the moment each step needs it.
 */
package app.instruction.ui

import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.lifecycleScope
import android.widget.Toast
import app.ui4.WorkoutNavigator
import app.ui7.CommonUtils
import app.workout.data.WorkoutTypes
import app.workout7.AppUtilities
import kotlinx.coroutines.launch

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity

/**
 * Because it is a function object of type (Any?) -> Unit, it can be passed directly as a callback.
 * A null event, or one of the wrong type for the eventType, makes the cast in invoke throw before
 * any branch runs.
 */
class InstructionEventHandler(
    private val activity: DisInstructionActivity,
    private val eventType: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (eventType) {
            0 -> {
                val currentEvent = event as WorkoutEvent

                if (currentEvent is ReadyState) {
                    val viewModel = activity.viewModelInstance
                    // Each call reads uiStateFlow.value again, so if showResultAndOpen changes the
                    // state, showResult sees the new value. The order here is the reverse of the
                    // PausedState branch.
                    activity.showResultAndOpen(viewModel.uiStateFlow.value)
                    val viewModel2 = activity.viewModelInstance
                    activity.showResult(viewModel2.uiStateFlow.value)
                    activity.refreshData()
                    return
                }

                if (currentEvent is IdleState) {
                    // This branch only logs and returns, and the event is not forwarded to the
                    // view model.
                    AppUtilities.logEventToAnalytics(activity, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
                    val viewModel3 = activity.viewModelInstance
                    val dayIndex = viewModel3.uiStateFlow.value.workoutId
                    return
                }

                if (currentEvent is PositionState) {
                    // The position is an index into the current dataList, so position 2 picks the
                    // third item. An index outside the list throws, and an item that is not an
                    // ActionListVo fails the cast.
                    val exerciseIndex = currentEvent.position
                    val companion3 = WorkoutNavigator(0)
                    val viewModel4 = activity.viewModelInstance
                    val exerciseList = viewModel4.uiStateFlow.value.workoutVo.dataList
                    val exerciseData = exerciseList[exerciseIndex]
                    val actionList = exerciseData as ActionListVo
                    val viewModel5 = activity.viewModelInstance
                    val nextDayIndex = viewModel5.uiStateFlow.value.workoutId
                    // The level passed on is derived from the workoutId at the moment of the tap,
                    // not from the item itself.
                    val resolvedPlanId = WorkoutTypes.levelOf(nextDayIndex)
                    WorkoutNavigator.startActionInfo(companion3, activity, exerciseIndex, actionList, resolvedPlanId)
                    return
                }

                if (currentEvent is PausedState) {
                    val viewModel6 = activity.viewModelInstance
                    activity.showResult(viewModel6.uiStateFlow.value)
                    activity.refreshData()
                    val viewModel7 = activity.viewModelInstance
                    activity.showResultAndOpen(viewModel7.uiStateFlow.value)
                    return
                }

                if (currentEvent is FinishedState) {
                    val viewModel8 = activity.viewModelInstance
                    activity.showResult(viewModel8.uiStateFlow.value)
                    // The coroutine is launched on the activity's lifecycleScope, so it is
                    // cancelled when that lifecycle ends. launch returns at once, so
                    // showResultAndOpen below can run before the load finishes.
                    activity.lifecycleScope.launch(
                        block = InstructionLoadCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                    )
                    val viewModel9 = activity.viewModelInstance
                    activity.showResultAndOpen(viewModel9.uiStateFlow.value)
                    return
                }

                if (currentEvent is EmptyState) {
                    val viewModel10 = activity.viewModelInstance
                    activity.showResult(viewModel10.uiStateFlow.value)
                    val viewModel11 = activity.viewModelInstance
                    // The view model receives the EmptyState.INSTANCE singleton rather than the
                    // received object.
                    viewModel11.onEvent(EmptyState.INSTANCE)
                    return
                }

                if (currentEvent is ConnectingState) {
                    val viewModel12 = activity.viewModelInstance
                    activity.showResult(viewModel12.uiStateFlow.value)
                    val logMessage1 = com.bumptech.glide.c_2.o("", "")
                    AppUtilities.logEventToAnalytics(activity, logMessage1, "")
                    val logMessage2 = com.bumptech.glide.c_2.o("", "")
                    val viewModel13 = activity.viewModelInstance
                    val messageDay = viewModel13.uiStateFlow.value.workoutId
                    val dayString = activity.lazyState.value as String
                    // The text passed is logMessage2, then workoutId, then the lazy string. For
                    // workoutId 5 and a lazyState of "a", the text ends in "5a". A lazyState value
                    // that is not a String throws at the cast.
                    CommonUtils.openIapPage(activity, 2, logMessage2 + messageDay + dayString)
                    return
                }

                // Only WorkoutEvents not matched above reach this line, and they are forwarded
                // unchanged.
                val viewModel14 = activity.viewModelInstance
                viewModel14.onEvent(currentEvent)
            }
            else -> {
                // This path is taken for every eventType other than 0.
                val currentEvent = event as WorkoutAction
                if (currentEvent is CloseAction) {
                    // Shows a short toast built from the fixed resource id and does nothing else.
                    Toast.makeText(activity, 2131953291, Toast.LENGTH_SHORT).show()
                    return
                }

                if (currentEvent is PauseAction) {
                    val screenView = com.bumptech.glide.c_2.o("", "")
                    val viewModel15 = activity.viewModelInstance
                    val viewDay = viewModel15.uiStateFlow.value.workoutId
                    // The logged name is the screenView prefix followed by the current workoutId
                    // as text.
                    val finalEvent = screenView + viewDay
                    AppUtilities.logEventToAnalytics(activity, finalEvent, "")
                    activity.refreshData()
                    return
                }

                // RetryAction falls through and returns without doing anything, while any other
                // WorkoutAction throws NoWhenBranchMatchedException.
                if (currentEvent !is RetryAction) {
                    throw NoWhenBranchMatchedException()
                }

            }
        }
    }
}
