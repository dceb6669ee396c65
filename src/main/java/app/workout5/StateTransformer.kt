/*
 * Picks one of many single-purpose transformations based on kind, so one class serves as many
 * separate callbacks. Most branches cast the argument to a state type and return a copy with one
 * or two fields changed. Others draw, configure a player view or release a player, and return
 * Unit. An argument of the wrong type for the kind throws ClassCastException.
 */
package app.workout5

import androidx.media3.ui.PlayerView
import app.animation2.LayoutScope
import app.animation3.PaywallStrings
import app.binding.PlayerBinding
import app.dispatch3.ClickHandler
import app.internal.state.TipsState
import app.iap3.FlagsState
import app.iap3.PaywallState
import app.iap3.PriceInfo
import app.playback.PlayerImpl
import app.ruler.compose.AppColors
import app.workout6.ChallengeVo
import app.workout6.ExerciseEntry
import app.workout6.ExploreState
import brushes.AppLogger
import drawing.CallbackEvent
import graphics.Color2
import graphics.DrawUtils

class StateTransformer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Only hasMore is cleared. Every other field keeps its value.
            0 -> (value as WorkoutListState).copy(hasMore = false)
            // The draw callback is itself a StateTransformer of kind 2, so the drawing runs
            // through the branch below.
            1 -> (value as CallbackEvent).onDrawWithContent(
                StateTransformer(2))
            2 -> (value as ClickHandler).run {
                drawContent()
                // Runs after drawContent, so the two-stop gradient, from gradientStart at 0 to
                // gradientEnd at 1, is painted over the content.
                DrawUtils.drawRect(
                    this,
                    AppLogger.gradient(arrayOf(
                        Pair(0.0f, Color2(AppColors.gradientStart)),
                        Pair(1.0f, Color2(AppColors.gradientEnd)))),
                    0L, 0L, 0.0f, null, 126)
                Unit
            }
            3 -> (value as PriceInfo).copy(isMonthlyActive = true, isLifetimeActive = true)
            4 -> (value as PriceInfo).copy(isWeeklyActive = false)
            5 -> (value as PriceInfo).copy(isYearlyActive = false)
            6 -> (value as PriceInfo).copy(isMonthlyActive = false)
            7 -> (value as PaywallState).copy(showFinalDiscount = true, showCancelDialog = false)
            8 -> (value as PaywallState).copy(showFinalDiscount = false, showExitDialog = false)
            9 -> (value as PaywallState).copy(continueButtonState = FlagsState(false, true, true))
            10 -> (value as PaywallState).copy(purchaseError = null)
            11 -> (value as TipsState).copy(hasSeenEatingPlan = false)
            12 -> (value as ExploreState).copy(
                completedCount = (value as ExploreState).completedCount + 1)
            13 -> (value as ExploreState).copy(isLoading = true)
            14 -> (value as ExploreState).copy(isCompleted = true)
            15 -> (value as ExploreState).copy(generatedPlan = null)
            16 -> (value as ExploreState).copy(generatedPlan = null)
            17 -> (value as ExploreState).copy(hasNextPage = false, tabStats = null)
            18 -> (value as ExploreState).copy(hasNextPage = true)
            19 -> (value as ExploreState).copy(isLoading = false)
            20 -> (value as ExploreState).copy(isCompleted = false)
            // Kinds 21 to 24 only check the argument type and return Unit.
            21 -> { value as ExerciseEntry; Unit }
            22 -> { value as ChallengeVo; Unit }
            23 -> { value as WorkoutCard; Unit }
            24 -> { value as WorkoutCard; Unit }
            // Kinds 25 and 26 behave identically.
            25 -> { (value as PlayerView).resizeMode = 4; Unit }
            26 -> { (value as PlayerView).resizeMode = 4; Unit }
            27 -> (value as PlayerBinding).run {
                try {
                    // Release happens only when a player is attached. Any exception from the cast
                    // or from release is printed and swallowed, so the branch still returns Unit.
                    playerView.player?.let { (it as PlayerImpl).release() }
                } catch (e: Exception) { e.printStackTrace() }
                Unit
            }
            28 -> PaywallStrings.rememberSwipeFling(value as LayoutScope, 0)
            else -> (value as ClickHandler).run {
                drawContent()
                DrawUtils.drawRect(
                    this,
                    AppLogger.gradient(arrayOf(
                        Pair(0.0f, Color2(AppColors.gradientStart)),
                        Pair(1.0f, Color2(AppColors.gradientEnd)))),
                    0L, 0L, 0.0f, null, 126)
                Unit
            }
        }
}
