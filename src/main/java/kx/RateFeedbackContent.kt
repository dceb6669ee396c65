/*
 * Lays out a rounded white card holding a title, a filled rating button and a text button for
 * feedback. Each button hands its tap straight to its callback. The card is pinned to the parent's
 * top and spans its full width, less a 24 dp margin on each side. An optional close icon is
 * constrained to the card's top-end corner, so it moves with the card. Passing null for onDismiss
 * removes the icon.
 */
package kx

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.ThemeColors
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The body of the rate-or-feedback dialog (CommonUtils.RateFeedbackDialog), laid out in its ConstraintLayout: a card
 * asking whether the user likes the app, with a button that opens the rating ([onShowRate]) and one that opens the
 * feedback ([onFeedback]); a close mark on the card's corner when the dialog can be dismissed ([onDismiss]).
 */
@Composable
fun RateFeedbackContent(
    scope: ConstraintLayoutScope,
    onDismiss: (() -> Unit)?,
    onShowRate: () -> Unit,
    onFeedback: () -> Unit
) = with(scope) {
    val (card, close) = createRefs()
    // The colour fills the rating button and also tints the feedback button's text.
    val primary = Color(ThemeColors.colorPrimary.toULong())
    // Modifier order matters here. The first 24 dp horizontal padding comes before clip and
    // background, so it acts as a margin outside the white card. The later 20 dp by 24 dp padding
    // is spacing inside the card.
    Column(
        Modifier
            .constrainAs(card) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.rate_title), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(20.dp))
        Button(
            onClick = onShowRate,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = primary)
        ) {
            Text(stringResource(R.string.rate_button), fontSize = 16.sp)
        }
        TextButton(onClick = onFeedback, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.settings_feedback), fontSize = 16.sp, color = primary)
        }
    }
    // The close icon is composed only when a dismiss callback exists. Its tap area is just the 24
    // dp icon, because clickable comes after padding and size.
    if (onDismiss != null) {
        Icon(
            Icons.Filled.Close,
            null,
            Modifier
                .constrainAs(close) {
                    // The card's end edge includes its outer 24 dp margin, so an end padding of 32
                    // dp places the icon 8 dp inside the white corner. Its top padding of 8 dp
                    // needs no such offset, because the card has no vertical margin.
                    top.linkTo(card.top)
                    end.linkTo(card.end)
                }
                .padding(end = 32.dp, top = 8.dp)
                .size(24.dp)
                .clickable(onClick = onDismiss),
            tint = Color.Gray
        )
    }
}
