package app.guidev3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ruler.compose.AppColors
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Room for the guide's top row (status bar, back button and step progress) that lies over its pages. */
@Composable
fun GuideTopSpace() {
    Spacer(Modifier.fillMaxWidth().statusBarsPadding().height(58.dp))
}

/** The Next button at the foot of a guide page. */
@Composable
fun GuideNextButton(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) =
    GuideNextButton(modifier, AppColors.primary, enabled, onClick)

/** The Next button at the foot of a guide page, in [color]. */
@Composable
fun GuideNextButton(modifier: Modifier, color: Color, enabled: Boolean = true, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 24.dp).height(54.dp),
        shape = RoundedCornerShape(27.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color),
    ) {
        Text(stringResource(R.string.guide_next))
    }
}

/** A value in a small coloured bubble (the goal weight on the weight curve). */
@Composable
fun GuideValueBubble(modifier: Modifier, text: String) {
    Text(
        text,
        modifier = modifier.background(AppColors.highlightColor, RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = AppColors.onPrimary,
    )
}
