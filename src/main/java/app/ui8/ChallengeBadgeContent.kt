/*
 * Builds the inner content of a ConstraintLayout card: cropped artwork pinned to the top-end
 * corner, an empty anchor box pushed down by elevation, and a column of text placed below that
 * anchor. The column stacks an uppercase header chip, an uppercase auto-sized challenge
 * description and, only for a positive streakCount, a badge icon with a pluralized streak label.
 * All text and artwork come from ChallengeData, which is keyed by tint.
 */
package app.ui8

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.challenge.ChallengeData
import app.ruler.compose.AppColors
import app.theme.AppTypography
import app.widget.AutoSizeConfig
import app.widget.AutoSizeText
import app.widget.ResourceImage
import app.widget.SpacerComposables
import java.util.Locale
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Content of a ConstraintLayout: challenge artwork, header label, title and an optional streak row. */
@Composable
fun ChallengeBadgeContent(
    navHost: ConstraintLayoutScope,
    tint: Long,
    isEnabled: Boolean,
    elevation: Float,
    streakCount: Int
) {
    with(navHost) {
        // Destructures three references from one createRefs call; each is bound by exactly one
        // constrainAs below.
        val (topRef, imageRef, contentRef) = createRefs()
        val weekRanges = ChallengeData.weekRanges
        ResourceImage(
            ChallengeData.getCardBackground(tint),
            modifier = Modifier.constrainAs(imageRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                // Only when isEnabled is the bottom also linked, so the image is constrained by
                // both parent edges; otherwise it hangs from the top alone.
                if (isEnabled) bottom.linkTo(parent.bottom)
            },
            contentScale = ContentScale.Crop,
            alignment = if (tint == 752L) Alignment.Center else Alignment.TopCenter
        )
        Box(
            Modifier.constrainAs(topRef) {
                // The Box has no content and so no size, which makes its bottom edge equal to the
                // parent top plus elevation dp; for example, elevation 12f starts the column 12 dp
                // down.
                top.linkTo(parent.top, margin = elevation.dp)
                start.linkTo(parent.start)
            }
        )
        Column(
            modifier = Modifier.constrainAs(contentRef) {
                // Hanging the column from topRef instead of from the parent is what applies the
                // elevation offset to all the text.
                top.linkTo(topRef.bottom)
                start.linkTo(parent.start)
            }
        ) {
            Box(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(AppColors.accent.copy(alpha = 0.26f))
            ) {
                Text(
                    text = ChallengeData.getHeaderText(LocalContext.current).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(horizontal = 5.dp, vertical = 4.dp),
                    style = AppTypography.headline.copy(color = AppColors.onAccent, fontSize = 14.sp)
                )
            }
            SpacerComposables.VerticalSpacer(10)
            AutoSizeText(
                text = ChallengeData.getChallengeDescription(LocalContext.current, tint).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(start = 20.dp)
                    .fillMaxWidth(0.531f)
                    .heightIn(max = 56.dp),
                maxLines = 2,
                style = AppTypography.headline.copy(color = AppColors.accent, fontSize = 26.sp),
                autoSize = AutoSizeConfig()
            )
            // A streakCount of zero or less omits the whole row.
            if (streakCount >= 1) {
                Row(
                    modifier = Modifier.padding(start = 20.dp, top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_challenge_finish_badge),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )
                    SpacerComposables.HorizontalSpacer(3, null)
                    Text(
                        text = pluralStringResource(R.plurals.weight_streak, streakCount, streakCount),
                        style = AppTypography.body.copy(color = AppColors.accent, fontSize = 14.sp)
                    )
                }
            }
        }
    }
}
