package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.iap3.PaywallState
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.PricingScreen

/**
 * The paywall page body of [IapActivityV3] over its collected [state] (kind 2): the plan screen, whose close,
 * restore and buy steps go back to the activity ([host]).
 */
class LoginCallbacks(
    private val state: PaywallState,
    private val activity: IapActivityV3,
    private val host: IapActivityV3,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { activity.PricingScreen() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
