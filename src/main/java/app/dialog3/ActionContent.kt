package app.dialog3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.ui.util.UiHelpers
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The continue-workout sheet's content ([ActionDialogFragment]): it asks to go on with the unfinished workout;
 * "Continue" runs [onAction] (the fragment starts the workout where it stopped), "Not now" runs [onDismiss].
 */
@Composable
fun ActionContent(onDismiss: () -> Unit, onAction: () -> Unit) {
    val accent = AppColors.accent
    val surface = AppColors.surface
    Column(
        Modifier.fillMaxWidth().background(surface, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.continue_unfinished_title), textAlign = TextAlign.Center,
            style = TextStyles.bold.copy(fontSize = 20.sp),
        )
        Spacer(Modifier.height(24.dp))
        Box(
            UiHelpers.onTap(
                Modifier.height(54.dp).fillMaxWidth().clip(RoundedCornerShape(27.dp)).background(accent),
                onAction,
            ),
        ) {
            Text(
                stringResource(R.string.action_continue), Modifier.align(Alignment.Center),
                style = TextStyles.bold.copy(color = surface, fontSize = 18.sp),
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.iap_not_now), UiHelpers.onTap(Modifier, onDismiss),
            style = TextStyles.baseStyle.copy(color = accent, fontSize = 16.sp),
        )
    }
}
