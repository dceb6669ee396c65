/*
 * Button label for the invite dialog: a centered heading-style line in the on-primary color at
 * 20sp showing the workout-time-remaining string, written as a `ColumnScope` lambda so it can be
 * passed straight into a button's content slot.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

val DialogTextContent: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.workout_time_remaining),
        textAlign = TextAlign.Center,
        style = TextStyles.heading.copy(
            color = AppColors.onPrimary,
            fontSize = 20.sp
        )
    )
}
