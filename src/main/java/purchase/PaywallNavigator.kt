/*
 * Lays out the IAPActivity paywall in Compose: a top row with close and restore, the shared title
 * and benefits, and a brand-coloured buy block showing the lifetime price. The restore and buy
 * handlers first send the IapViewModel a view event carrying the activity's entry source. They
 * then start work on the activity's lifecycle scope. Restore runs the activity's restore
 * coroutine. Buy starts the lifetime purchase, whose callback hands the activity's purchase state
 * to processPurchase.
 */
package purchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.iap2.IapManager
import app.iap2.IapViewModel
import app.iap2.ProductInfo
import app.iap2.PurchaseLogger
import app.ruler.compose.AppColors
import app.ruler.compose.provideContent
import app.skus.SkuLists
import contract.ViewEvent
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity

/**
 * The first paywall's screen: what premium gives, the offer (the one-time unlock) with its price, a button that buys
 * it, a restore link and a close button. Closing goes the way the back key does (the confirm sheet, then on);
 * restoring and buying name the offer to [viewModel] first.
 */
@Composable
fun PaywallNavigator(viewModel: IapViewModel) {
    // The cast requires this composable to be hosted directly in an IAPActivity; any other context
    // throws ClassCastException here.
    val activity = LocalContext.current as IAPActivity
    // The view model's state is likewise cast to ProductInfo, whose rewardId later labels the
    // purchase.
    val state = viewModel.uiStateFlow.collectAsState().value as ProductInfo
    // Both handlers end in Unit so their type is () -> Unit, matching clickable's onClick instead
    // of returning the launched Job.
    val onRestore = {
        viewModel.handleEvent(ViewEvent(activity.entrySource.orEmpty()))
        activity.lifecycleScope.launch { activity.RestoreCoroutine() }
        Unit
    }
    val onBuy = {
        viewModel.handleEvent(ViewEvent(activity.entrySource.orEmpty()))
        activity.lifecycleScope.launch {
            // The label comes from the state captured at this composition. The trailing lambda
            // passes the activity's purchase state, with true, to processPurchase.
            IapManager.purchaseLifetime(activity, PurchaseLogger.resolveLabel(state.rewardId)) {
                activity.processPurchase(activity.purchaseState, true)
            }
        }
        Unit
    }
    provideContent {
        Column(
            modifier = Modifier.fillMaxSize().background(Color.White).padding(horizontal = 23.dp, vertical = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painterResource(R.drawable.icon_iap_x), stringResource(R.string.iap_not_now),
                    Modifier.size(30.dp).clickable { activity.startPurchase() },
                )
                Text(
                    stringResource(R.string.paywall_restore), Modifier.clickable(onClick = onRestore),
                    color = AppColors.textSecondary, textDecoration = TextDecoration.Underline, fontSize = 14.sp,
                )
            }
            // This weight and the one below split the spare height equally, so the benefits sit
            // centred between the top row and the buy block.
            Spacer(Modifier.weight(1f))
            PaywallBenefits()
            Spacer(Modifier.weight(1f))
            // The whole block is the buy target, not just its text. clip comes before background
            // and clickable, so the rounded corners cut both the colour and the touch ripple.
            Column(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp))
                    .background(AppColors.brandColor).clickable(onClick = onBuy).padding(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.continue_val).uppercase(), color = Color.White, fontSize = 22.sp)
                // The price is read straight from IapManager on each recomposition, not from the
                // collected ProductInfo state.
                Text(
                    stringResource(R.string.paywall_feature, IapManager.localizedPrice(SkuLists.LIFETIME)),
                    color = Color.White, fontSize = 14.sp,
                )
            }
        }
    }
}

/** The paywall's title and its list of benefits, each with a tick (the paywalls of IAPActivity and IAPActivityV2). */
@Composable
fun PaywallBenefits() {
    Text(stringResource(R.string.paywall_title), color = AppColors.title, fontSize = 28.sp)
    Spacer(Modifier.height(24.dp))
    // The list is built during composition because stringResource must be called inside a
    // composable. Each entry becomes one tick row, in this order.
    for (benefit in listOf(
        stringResource(R.string.paywall_benefit_plans_all), stringResource(R.string.paywall_benefit_ad_free),
        stringResource(R.string.paywall_benefit_music), stringResource(R.string.paywall_cancel_anytime),
    )) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.icon_iap_tick), null, Modifier.size(20.dp))
            Spacer(Modifier.width(11.dp))
            Text(benefit, color = AppColors.textColor, fontSize = 17.sp)
        }
    }
}
