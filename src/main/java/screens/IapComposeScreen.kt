/*
 * Draws the paywall as one scrolling-free column: a close button at the top, the benefits block
 * centred in the free space, one framed row per plan, and a full-width action button at the
 * bottom. Every tap goes out through the callbacks; the screen itself keeps no state and redraws
 * from [uiState], so the framed plan changes only after the caller passes a new selectedProductId.
 */
package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.iap2.MessageEvent
import app.iap2.PurchaseOffer
import app.iap2.UiState
import app.ruler.compose.AppColors
import app.ruler.compose.provideContent
import purchase.PaywallBenefits
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The paywall IAPActivityV2's screen: what premium gives, the year and month plans with their prices (the chosen one
 * framed), and a button that buys the chosen plan ([onPurchase]); a premium user gets a button that goes on ([onSkip]).
 * The close button asks [onClose]. Choosing a plan tells [onEvent] and [onSync] its product id.
 */
@Composable
fun IapComposeScreen(
    uiState: PurchaseOffer,
    onPurchase: (String) -> Unit,
    onClose: () -> Unit,
    onSkip: () -> Unit,
    onSync: (String) -> Unit,
    onEvent: (UiState) -> Unit,
) {
    provideContent {
        Column(
            modifier = Modifier.fillMaxSize().background(Color.White).padding(horizontal = 23.dp, vertical = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The close icon sits alone at the start of its own row, so it stays in the top-left
            // corner whatever the width.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                Image(
                    painterResource(R.drawable.icon_iap_x), stringResource(R.string.iap_not_now),
                    Modifier.size(30.dp).clickable(onClick = onClose),
                )
            }
            // Both spacers have weight 1f, so they split the leftover height equally and the
            // benefits block stays centred between the close row and the plan rows.
            Spacer(Modifier.weight(1f))
            PaywallBenefits()
            Spacer(Modifier.weight(1f))
            // The year plan always comes before the month plan. Each label fills its string
            // resource with that plan's price.
            for ((productId, label) in listOf(
                uiState.yearProductId to stringResource(R.string.paywall_billed_yearly, uiState.yearProductPrice),
                uiState.monthProductId to stringResource(R.string.paywall_billed_monthly, uiState.monthProductPrice),
            )) {
                // A plan is framed only when its id equals selectedProductId, so if the selected
                // id matches neither plan, neither is framed.
                val chosen = productId == uiState.selectedProductId
                // Modifier order matters here: the clip comes before clickable, so the ripple
                // stays inside the rounded shape, and the inner padding comes after clickable, so
                // the padded area is tappable too.
                Text(
                    label,
                    Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(14.dp))
                        .border(2.dp, if (chosen) AppColors.brandColor else AppColors.textSecondary, RoundedCornerShape(14.dp))
                        .clickable {
                            // The event is reported before the sync callback, and both get the
                            // same product id.
                            onEvent(MessageEvent(productId))
                            onSync(productId)
                        }
                        .padding(14.dp),
                    color = AppColors.textColor, fontSize = 16.sp,
                )
            }
            Spacer(Modifier.height(12.dp))
            // A premium user skips ahead without buying. Anyone else buys whichever id is selected
            // at the moment of the tap, not the plan whose frame was last drawn.
            Text(
                stringResource(R.string.continue_val).uppercase(),
                Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(AppColors.brandColor)
                    .clickable { if (uiState.isVip) onSkip() else onPurchase(uiState.selectedProductId) }
                    .padding(14.dp),
                color = Color.White, fontSize = 22.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )
        }
    }
}
