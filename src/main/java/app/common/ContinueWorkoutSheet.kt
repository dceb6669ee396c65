/*
 * Lays out the continue-workout sheet as one column: a title, a row with the workout's icon, name
 * and day, a progress bar, the done share and the minutes left, then Continue and Not now. It
 * holds no state and only renders its parameters, so the caller recomposes it with new values, and
 * taps just call onContinue or onClose. It shares its name with the paywall sheet in this package;
 * Kotlin tells the two apart by their parameter lists, so a call must pass these eight arguments.
 */
package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.ui.util.UiHelpers
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The continue-workout sheet's content (app.dialog3.ActionDialogFragment, drawn by app.ui4.ScreenLambda kind 5) as
 * app.workout4.WorkoutReminderHelper fills the sheet: the unfinished workout [workoutType] named [workoutName] with its
 * icon [iconRes], its day index [day] (0 = day 1), the share of the day done [progress] (percent) and the minutes
 * left [minutesLeft]. "Continue" runs [onContinue] (the player opens where the day stopped), "Not now" [onClose].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PurchaseDialogContent(
    workoutType: Long,
    workoutName: String,
    day: Int,
    progress: Int,
    minutesLeft: Int,
    iconRes: Int,
    onContinue: () -> Unit,
    onClose: () -> Unit,
) {
    // Reads the two colors once because they are used both ways round: the Continue pill is filled
    // with the accent and its label drawn in the surface color.
    val accent = AppColors.accent
    val surface = AppColors.surface
    // Only the top corners are rounded, fitting a sheet that rises from the bottom; background
    // comes before padding, so the fill also covers the 24 dp padded area.
    Column(
        Modifier.fillMaxWidth().background(surface, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.continue_unfinished_title), textAlign = TextAlign.Center,
            style = TextStyles.bold.copy(fontSize = 20.sp),
        )
        Spacer(Modifier.height(20.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The icon is cropped into a fixed 80 by 50 dp box, so other aspect ratios are cut
            // rather than stretched; its content description is null.
            Image(
                painterResource(iconRes), null,
                Modifier.size(80.dp, 50.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop,
            )
            Column(Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(workoutName, style = TextStyles.bold.copy(fontSize = 16.sp))
                // day is 0-based, so day 0 shows as day 1; the number is passed to the string as
                // text.
                Text(
                    stringResource(R.string.day_title, (day + 1).toString()),
                    style = TextStyles.baseStyle.copy(color = AppColors.textSecondary, fontSize = 14.sp),
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // progress is a percent and is divided by 100 into the 0 to 1 range the indicator takes,
        // so 45 fills 0.45 of the bar; nothing here clamps values outside 0 to 100.
        LinearProgressIndicator(
            progress = { progress / 100f }, modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
            color = AppColors.progressColor, trackColor = AppColors.progressTrack,
        )
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Shows the same percent with a % sign appended, e.g. "45%".
            Text(
                stringResource(R.string.continue_complete, "$progress%"),
                style = TextStyles.baseStyle.copy(color = AppColors.textSecondary, fontSize = 14.sp),
            )
            // Joins the remaining-time label and the minutes string with a space; explore_minutes
            // takes minutesLeft as its argument.
            Text(
                stringResource(R.string.workout_time_remaining) + " " + stringResource(R.string.explore_minutes, minutesLeft),
                style = TextStyles.baseStyle.copy(color = AppColors.textSecondary, fontSize = 14.sp),
            )
        }
        Spacer(Modifier.height(24.dp))
        // clip comes before background, so the accent fill follows the 27 dp rounding, half the 54
        // dp height, and the pill gets fully round ends.
        Box(
            UiHelpers.onTap(
                Modifier.height(54.dp).fillMaxWidth().clip(RoundedCornerShape(27.dp)).background(accent),
                onContinue,
            ),
        ) {
            Text(
                stringResource(R.string.action_continue), Modifier.align(Alignment.Center),
                style = TextStyles.bold.copy(color = surface, fontSize = 18.sp),
            )
        }
        Spacer(Modifier.height(16.dp))
        // Not now is plain text in the accent color, made tappable by passing an empty Modifier
        // and onClose to UiHelpers.onTap.
        Text(
            stringResource(R.string.iap_not_now), UiHelpers.onTap(Modifier, onClose),
            style = TextStyles.baseStyle.copy(color = accent, fontSize = 16.sp),
        )
    }
}
