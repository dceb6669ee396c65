package topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The paywall's top row: close at the start, "Restore purchase" at the end (each only when asked for). */
@Composable
fun PaywallTopBar(
    modifier: Modifier,
    showClose: Boolean,
    showRestore: Boolean,
    onClose: () -> Unit,
    onRestore: () -> Unit,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (showClose) {
            Image(
                painterResource(R.drawable.icon_iap_x), stringResource(R.string.iap_not_now),
                Modifier.size(30.dp).clickable(onClick = onClose),
            )
        }
        Spacer(Modifier.weight(1f))
        if (showRestore) {
            Text(
                stringResource(R.string.paywall_restore),
                Modifier.clickable(onClick = onRestore).padding(6.dp),
                color = AppColors.textSecondary, fontSize = 14.sp,
            )
        }
    }
}
