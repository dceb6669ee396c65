/*
 * Packs four composable bodies into one three-argument function object, and kind picks which one
 * runs. The three constructor params are cast to whatever that body needs. Kind 0 builds a
 * clickable Modifier that ignores taps for a short time after each tap, kind 1 shows
 * ChallengeFinishScreen, kind 2 shows StreakHeader, and any other kind fills a ListColumn. Because
 * invoke calls remember and other composable functions, it must run during composition, and an
 * instance must keep its kind across recompositions so remembered slots line up.
 */
package app.ui3

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.challenge.SelectLambda
import app.workout6.ExploreState
import app.lists.ListColumn
import app.workout.ActionMenuLambda
import app.model2.WeekProgressState
import app.screens.ChallengeFinishScreen
import app.reminder.AppStartupAction
import app.state.StateUpdateLambda
import app.streak.StreakHeader

class ComposeLambda(
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                // The flag is true while the last click is cooling down. Keying LaunchedEffect on
                // it restarts the timer each time it flips, and shortDelayToggle only acts when it
                // is true.
                val state = remember { mutableStateOf(false) }
                val value = state.value
                LaunchedEffect(value) { shortDelayToggle(state) }

                val interactionSource =
                    (param1 as MutableInteractionSource?) ?: remember { MutableInteractionSource() }
                val shouldCheckIndication =
                    (param2 as Indication?) ?: LocalIndication.current
                // Clicks stay disabled until the delayed toggle clears the flag again
                val enabled = !state.value
                val startupaction = param3 as () -> Unit

                return Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = shouldCheckIndication,
                    enabled = enabled
                ) {
                    startupaction.invoke()
                    // Setting the flag true disables clicks and relaunches the effect, which
                    // clears the flag again after 400 ms.
                    state.value = !state.value
                }
            }

            1 -> {
                val weekProgressState = param1 as WeekProgressState
                val onSelect = param2 as Function1<*, *>
                // Keyed on onSelect so both wrappers are rebuilt when a new callback arrives.
                val selectLambda1 = remember(onSelect) { SelectLambda(onSelect, 0) }
                val selectLambda2 = remember(onSelect) { SelectLambda(onSelect, 1) }
                val appstartupaction2 = remember { StateUpdateLambda(param3 as MutableState<*>, 2) }

                ChallengeFinishScreen(
                    weekProgressState.value,
                    selectLambda1,
                    selectLambda2,
                    appstartupaction2
                )
                return Unit
            }

            2 -> {
                val context = stringResource(R.string.share_app).uppercase()
                val activityHolder = param1 as ExploreState
                val state = remember { AppStartupAction(25) }

                StreakHeader(
                    context,
                    activityHolder.pageIndex,
                    param3 as () -> Unit,
                    param2 as () -> Unit,
                    state)
                return Unit
            }

            else -> {
                val items = param2 as List<*>
                // Uses the first invoke argument as a key, so the menu content is rebuilt whenever
                // it, the item list or param3 changes.
                val content = remember(o, items, param3) {
                    ActionMenuLambda(items, o, param3, 7)
                }
                ListColumn(
                    Modifier.fillMaxSize(),
                    param1 as LazyListState,
                    content = content
                )
                return Unit
            }
        }
    }

    /**
     * Arguments come as (state, param3, param2), so the second argument is stored as param3 and
     * reaches StreakHeader first, and the third reaches it second.
     */
    constructor(param1: ExploreState, param3: Function0<Unit>, param2: Function0<Unit>) : this(
        param1, param2, param3, 2
    )
}
