/*
 * Composes a guide screen when visible: a Lottie animation, a heading that depends on the item's
 * position, a styled line built from its interests, and a bottom-centred next button. The Column
 * stacks the content from the top. The outer Box places the button over the Column's bottom edge.
 * onNextClick is passed straight to the button.
 */
package app.animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.c_2
import app.guidev3.GuideNextButton
import app.guidev3.GuideTopSpace
import app.model.InterestItem
import app.ruler.compose.AppColors
import app.ruler.compose.FontFamilies
import app.ruler.compose.TextStyles
import richtext.styledText
import spacing.VerticalSpacer
import spacers.SpacerWeight
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

@Composable
fun renderScreen(state: InterestItem, visible: Boolean, onNextClick: () -> Unit) {
    // Returning here composes nothing and skips loading the Lottie composition while the screen is
    // hidden.
    if (!visible) return
    // The asset path and the image folder both come from c_2.o. The composition stays null until
    // loading finishes, and until then LottieAnimation draws nothing.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(c_2.o("", "")),
        imageAssetsFolder = c_2.o("", ""),
    )
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GuideTopSpace()
            VerticalSpacer(89f, null)
            // A fixed 265 by 200 dp frame keeps the layout stable whatever the animation's size.
            // The animation fills this frame.
            Box(modifier = Modifier.size(265.dp, 200.dp)) {
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.fillMaxSize()
                )
            }
            // Position 1 shows the personal-details heading. Any other position, such as 0 or 2,
            // shows the select-interest heading.
            Text(
                text = if (state.position == 1) stringResource(R.string.fill_personal_details) else stringResource(R.string.select_interest),
                modifier = Modifier.padding(horizontal = 20.dp).padding(vertical = 8.dp),
                textAlign = TextAlign.Center,
                style = TextStyles.asapSemibold.copy(color = AppColors.primaryText, fontSize = 30.sp),
            )
            VerticalSpacer(15f, null)
            // state.interests is formatted into the string resource. The result then goes to
            // styledText together with an accent-coloured SpanStyle in the emphasis font.
            Text(
                text = styledText(
                    stringResource(R.string.error_tryAgain, state.interests),
                    SpanStyle(color = AppColors.accent, fontFamily = FontFamilies.emphasis)
                ),
                modifier = Modifier.padding(horizontal = 25.dp),
                textAlign = TextAlign.Center,
                style = TextStyles.asapRegular.copy(color = AppColors.secondaryText.copy(alpha = 0.7f), fontSize = 18.sp),
            )
            VerticalSpacer(89f, null)
            // The weight spacer takes up the leftover height below the content.
            SpacerWeight(1f, null)
        }
        // The button is declared after the Column, so it is drawn above it. The true argument is
        // passed as a fixed literal.
        GuideNextButton(Modifier.align(Alignment.BottomCenter), true, onNextClick)
    }
}
