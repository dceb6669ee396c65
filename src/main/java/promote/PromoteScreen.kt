/*
 * Builds the new-user offer screen in Compose from the activity's view model. The collected state
 * drives the price text, and a one-time effect asks billing for that price. The two action texts
 * launch suspend calls on the activity's lifecycle scope. Buying and restoring end the activity
 * only when a purchase is then reported, and a failed restore shows a toast instead. The close
 * icon finishes the activity at once.
 */
package promote

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.LaunchedEffect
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
import androidx.lifecycle.lifecycleScope
import app.ruler.compose.AppColors
import app.ruler.compose.provideContent
import kotlinx.coroutines.launch
import toast.ErrorToast
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.NewUserPromoteActivity

/** NewUserPromoteActivity's content (the maker's lambda number [kind]): [PromoteScreen]. */
fun promoteContent(activity: NewUserPromoteActivity, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable () -> Unit =
    { PromoteScreen(activity) }

/**
 * The new-user offer (its price asked of billing when shown): close (finishes), the title, the yearly plan with the price billing lists, CONTINUE (buys it
 * through the gate; a buyer goes on) and Restore purchase (a buyer goes on, anyone else is told "No purchase found").
 */
@Composable
fun PromoteScreen(activity: NewUserPromoteActivity) {
    // Collecting the state makes this composable recompose when loadPrice fills in the price, so
    // the yearly text goes from "" to the listed price.
    val state = activity.viewModel.uiState.collectAsState().value
    // Keyed on Unit, the effect runs once when the screen enters composition, not on each
    // recomposition. It is cancelled if the screen leaves first.
    LaunchedEffect(Unit) { activity.viewModel.loadPrice(activity) }
    provideContent {
        Column(
            Modifier.fillMaxSize().background(Color.White).padding(horizontal = 23.dp, vertical = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.fillMaxWidth()) {
                Image(
                    painterResource(R.drawable.icon_iap_x), stringResource(R.string.iap_not_now),
                    Modifier.size(30.dp).clickable { activity.finish() },
                )
            }
            // The weighted spacer takes the leftover height, which pushes the title, price and
            // buttons to the bottom of the column.
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.paywall_title), color = AppColors.title, fontSize = 28.sp)
            Spacer(Modifier.height(24.dp))
            Text(stringResource(R.string.paywall_billed_yearly, state.price), color = AppColors.textColor, fontSize = 16.sp)
            Spacer(Modifier.height(12.dp))
            Text(
                stringResource(R.string.continue_val).uppercase(),
                Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(AppColors.brandColor)
                    .clickable {
                        // The click has to start a coroutine because purchase suspends. Tying it
                        // to the activity's lifecycle stops it if the activity is destroyed.
                        activity.lifecycleScope.launch {
                            activity.viewModel.purchase(activity, activity.title)
                            // Reads the view model's current value after purchase returns, not the
                            // collected snapshot, because that snapshot was taken before purchase
                            // updated the state.
                            if (activity.viewModel.uiState.value.isVip) activity.finish()
                        }
                    }.padding(14.dp),
                color = Color.White, fontSize = 22.sp, textAlign = TextAlign.Center,
            )
            Text(
                stringResource(R.string.paywall_restore),
                Modifier.padding(10.dp).clickable {
                    activity.lifecycleScope.launch {
                        // restore both updates the state and returns its result, and that return
                        // value chooses between finishing and the toast.
                        if (activity.viewModel.restore(activity)) activity.finish()
                        else ErrorToast.showErrorToastRes(activity, R.string.message_not_purchased)
                    }
                },
                color = AppColors.textSecondary, fontSize = 14.sp,
            )
        }
    }
}
