package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.animation3.PaywallScreen
import app.iap3.IapMessageEvent
import app.iap3.PaywallState
import app.ruler.compose.provideContent
import app.skus.SkuLists
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3.Companion.startPurchase

/**
 * IapActivityV3's screen: the first commit's plan screen [PaywallScreen] over the view model's state, with the app's
 * own product ids where the state leaves them empty (hidden strings) and the year plan chosen until a card is tapped.
 * Close goes on ([IapActivityV3.proceed]), restore looks for purchases, a card chooses its plan, start buys the chosen one.
 */
@Composable
fun IapActivityV3.PricingScreen() {
    val state = viewModel.uiStateFlow.collectAsState().value as PaywallState
    val year = state.yearProductId.ifEmpty { SkuLists.YEARLY }
    val shown = state.copy(
        yearProductId = year,
        monthProductId = state.monthProductId.ifEmpty { SkuLists.MONTHLY },
        quarterProductId = state.quarterProductId.ifEmpty { SkuLists.QUARTERLY },
        selectedProductId = state.selectedProductId.ifEmpty { year },
    )
    provideContent {
        PaywallScreen(
            shown,
            onClose = { proceed() },
            onRestore = { restoreNow() },
            onContinue = { startPurchase(shown.selectedProductId) },
            onEvent = { viewModel.onEvent(IapMessageEvent(it)) },
        )
    }
}
