/*
 * Renders debug-graph destination content, choosing between two screens by an integer variant
 * fixed at construction. Variant 0 shows AppUtilities.NavigationHost with a DebugActivityTask
 * callback, and every other value shows NavScreens.CallbackScreen with an ActivityCallback.
 */
package app.debug

import androidx.compose.runtime.Composable
import app.actions.ActivityCallback
import app.animation2.ItemScope
import app.core2.ItemProvider
import app.core2.NavigationState
import app.screens.NavScreens
import app.workout7.AppUtilities
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity

/**
 * Destination content for the debug navigation graph; [variant] selects which screen is shown.
 */
internal class DebugScreenContent(
    private val navState: NavigationState,
    private val activity: DebugActivity,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(
        scope: ItemScope,
        entry: ItemProvider,
    ) {
        when (variant) {
            0 -> {
                // remember keyed on activity keeps the same callback object across recompositions
                // and builds a new one only when the activity instance changes.
                val onBack = androidx.compose.runtime.remember(activity) {
                    app.debug.DebugActivityTask(activity, 1)
                }
                AppUtilities.NavigationHost(
                    navState,
                    onBack,
                )
            }
            else -> {
                // Any nonzero variant, negative ones included, takes this branch, and its callback
                // is remembered per activity in the same way.
                val onSelect = androidx.compose.runtime.remember(activity) {
                    ActivityCallback(activity, 11)
                }
                NavScreens.CallbackScreen(
                    navState,
                    onSelect,
                )
            }
        }
    }
}
