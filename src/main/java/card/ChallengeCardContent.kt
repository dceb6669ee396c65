/*
 * Places four children through ConstraintLayout refs: the title and the day line hang from the
 * top-left, the button from the bottom-left, and the progress bar from the button, all with 20 dp
 * edge margins. When enabled is false, the button stays visible but ignores taps.
 */
package card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ruler.compose.AppColors
import app.workout6.ChallengeVo
import theme.AppTextStyles
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * A challenge card's inside: its title, the day reached of its days, the share done, and a button that starts or
 * goes on with it ([onClick] with index 1; the card itself calls it with 0). Larger text on a tablet.
 */
@Composable
fun ConstraintLayoutScope.ChallengeCardContent(
    challenge: ChallengeVo,
    isTablet: Boolean,
    enabled: Boolean,
    onClick: (index: Int, data: ChallengeVo) -> Unit
) {
    // The progress bar links to button.top, so it sits above the button even though the button is
    // declared last; each ref only ties a child to its constraints.
    val (title, days, progress, button) = createRefs()
    // Every font size is multiplied by this factor; on a tablet the 22 sp title becomes 28.6 sp
    // and the 14 sp texts become 18.2 sp.
    val scale = if (isTablet) 1.3f else 1f
    Text(
        text = challenge.title.orEmpty(),
        modifier = Modifier.constrainAs(title) {
            top.linkTo(parent.top, 20.dp)
            start.linkTo(parent.start, 20.dp)
        },
        style = AppTextStyles.bold.copy(fontSize = (22 * scale).sp)
    )
    Text(
        text = "${challenge.day}/${challenge.dayCount}",
        modifier = Modifier.constrainAs(days) {
            top.linkTo(title.bottom, 8.dp)
            start.linkTo(title.start)
        },
        style = AppTextStyles.body.copy(color = AppColors.secondaryText, fontSize = (14 * scale).sp)
    )
    // fillMaxWidth(0.85f) sizes the bar to 85% of the card, and its start and end links centre it
    // between the two 20 dp margins.
    LinearProgressIndicator(
        progress = { challenge.progress },
        modifier = Modifier
            .constrainAs(progress) {
                bottom.linkTo(button.top, 12.dp)
                start.linkTo(parent.start, 20.dp)
                end.linkTo(parent.end, 20.dp)
            }
            .fillMaxWidth(0.85f)
            .height(6.dp)
            .clip(RoundedCornerShape(3.dp))
    )
    // The label depends on challenge.started. clip comes before background, so the fill takes the
    // 50 dp rounded shape, and padding comes after clickable, so the padded area also takes taps.
    Text(
        text = stringResource(if (challenge.started) R.string.action_continue else R.string.challenge_start),
        modifier = Modifier
            .constrainAs(button) {
                bottom.linkTo(parent.bottom, 20.dp)
                start.linkTo(parent.start, 20.dp)
            }
            .clip(RoundedCornerShape(50.dp))
            .background(AppColors.buttonBackground)
            .clickable(enabled = enabled) { onClick(1, challenge) }
            .padding(horizontal = 20.dp, vertical = 8.dp),
        color = AppColors.buttonText,
        style = AppTextStyles.bold.copy(fontSize = (14 * scale).sp)
    )
}
