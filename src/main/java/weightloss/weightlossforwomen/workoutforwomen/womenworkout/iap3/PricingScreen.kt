package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.iap2.IapManager
import app.iap3.IapMessageEvent
import app.iap3.PaywallState
import app.ruler.compose.AppColors
import app.ruler.compose.provideContent
import app.skus.SkuLists
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3.Companion.startPurchase

/** The plans the paywall offers, year first; a product id the state leaves empty (hidden strings) is the app's own. */
fun PaywallState.plans(): List<String> = listOf(
    yearProductId.ifEmpty { SkuLists.YEARLY },
    monthProductId.ifEmpty { SkuLists.MONTHLY },
    quarterProductId.ifEmpty { SkuLists.QUARTERLY },
)

/** The chosen plan: the state's, or the first plan. */
fun PaywallState.chosenPlan(): String = selectedProductId.ifEmpty { plans().first() }

/**
 * IapActivityV3's screen: close ([IapActivityV3.proceed]), the title, the year, month and quarter plans with the prices
 * billing lists (the chosen one framed; a tap chooses), CONTINUE (buys the chosen plan), Restore purchase; "Loading..."
 * while a purchase or price load is under way.
 */
@Composable
fun IapActivityV3.PricingScreen() {
    val state = viewModel.uiStateFlow.collectAsState().value as PaywallState
    val chosen = state.chosenPlan()
    provideContent {
        Column(
            Modifier.fillMaxSize().background(Color.White).padding(horizontal = 23.dp, vertical = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.fillMaxWidth()) {
                Image(
                    painterResource(R.drawable.icon_iap_x), stringResource(R.string.iap_not_now),
                    Modifier.size(30.dp).clickable { proceed() },
                )
            }
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.paywall_title), color = AppColors.title, fontSize = 28.sp)
            Spacer(Modifier.height(24.dp))
            for ((index, productId) in state.plans().withIndex()) {
                val price = IapManager.localizedPrice(productId)
                val label = when (index) {
                    0 -> stringResource(R.string.paywall_billed_yearly, price)
                    1 -> stringResource(R.string.paywall_billed_monthly, price)
                    else -> stringResource(R.string.paywall_billed_period, price)
                }
                Text(
                    label,
                    Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(14.dp))
                        .border(2.dp, if (productId == chosen) AppColors.brandColor else AppColors.textSecondary, RoundedCornerShape(14.dp))
                        .clickable { viewModel.onEvent(IapMessageEvent(productId)) }
                        .padding(14.dp),
                    color = AppColors.textColor, fontSize = 16.sp,
                )
            }
            Spacer(Modifier.height(12.dp))
            if (state.isRestorable) Text(stringResource(R.string.loading), color = AppColors.textSecondary, fontSize = 14.sp)
            Text(
                stringResource(R.string.continue_val).uppercase(),
                Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(AppColors.brandColor)
                    .clickable { startPurchase(chosen) }.padding(14.dp),
                color = Color.White, fontSize = 22.sp, textAlign = TextAlign.Center,
            )
            Text(
                stringResource(R.string.paywall_restore),
                Modifier.padding(10.dp).clickable { restoreNow() },
                color = AppColors.textSecondary, fontSize = 14.sp,
            )
        }
    }
}
