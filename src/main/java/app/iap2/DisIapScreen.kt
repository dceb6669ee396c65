/*
 * Lays out the discount offer as one column: a top row with a close icon and a restore link, then
 * a title and a price line centred by two weighted spacers, then a full-width buy button. The
 * caller supplies visibility, fade and shift, and the screen keeps no state of its own.
 */
package app.iap2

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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors
import discount.DisIapState
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The discount paywall's offer over its animation: the product's price, a button that buys it ([onBuy]), a restore
 * link ([onRestore]) and a close button ([onClose]); drawn at [alpha], moved by [offsetX]/[offsetY], only when [visible].
 */
@Composable
internal fun DisIapScreen(
    uiState: DisIapState,
    alpha: Float,
    offsetX: Float,
    offsetY: Float,
    visible: Boolean,
    onClose: () -> Unit,
    onBuy: () -> Unit,
    onRestore: () -> Unit,
) {
    // When hidden, nothing is composed, so no click target exists; alpha 0 alone would still leave
    // the buttons tappable.
    if (!visible) return
    // Alpha and offset come before padding, so the padded content fades and moves as one block;
    // offsets are read as dp, so offsetX 10f shifts the content 10dp to the right.
    Column(
        Modifier.fillMaxSize().alpha(alpha).offset(offsetX.dp, offsetY.dp).padding(horizontal = 23.dp, vertical = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(R.drawable.icon_iap_x), stringResource(R.string.iap_not_now),
                Modifier.size(30.dp).clickable(onClick = onClose),
            )
            Text(
                stringResource(R.string.paywall_restore), Modifier.clickable(onClick = onRestore),
                color = AppColors.textSecondary, textDecoration = TextDecoration.Underline, fontSize = 14.sp,
            )
        }
        // This spacer and the one below both weigh 1, so the spare height splits evenly above and
        // below the title block.
        Spacer(Modifier.weight(1f))
        Text(stringResource(R.string.paywall_title), color = AppColors.title, fontSize = 28.sp)
        Spacer(Modifier.height(12.dp))
        // The price is passed as the format argument of the paywall_feature string.
        Text(stringResource(R.string.paywall_feature, uiState.price), color = AppColors.textColor, fontSize = 17.sp)
        Spacer(Modifier.weight(1f))
        // The label is upper-cased in code. Clip comes before background and clickable, so the
        // fill and the ripple stay inside the 20dp corners, and the padding comes last, so the
        // whole padded area is tappable.
        Text(
            stringResource(R.string.continue_val).uppercase(),
            Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(AppColors.brandColor)
                .clickable(onClick = onBuy).padding(14.dp),
            color = Color.White, fontSize = 22.sp, textAlign = TextAlign.Center,
        )
    }
}
