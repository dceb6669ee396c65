/*
 * Builds a full-screen discount offer overlay: a dimmed backdrop, a looping light animation, a
 * card with a styled price line and a purchase button, a banner, a looping star animation and a
 * close button. purchasePromo is the entry point and places discountLightAnimation, its dialog
 * Box, discountStarAnimation and the close image as children of one Box, so that call order sets
 * the stacking from back to front. Each animated piece fades in through its own LaunchedEffect,
 * which drives a float state from 0 to 1 that is read inside graphicsLayer. The caller reacts
 * through the onPurchase and onClose callbacks.
 */
package animation2

import androidx.compose.animation.core.animate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import config.TextConfig
import app.ruler.compose.TextStyles
import ui.StyledAnnotatedText
import ui.StyledText
import ui.TextEffect
import ui.TextEffectSpec
import ui.clickModifier
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The text in discount must occur inside the formatted promo string, because its position there
 * sets the bold span. productId defaults to a string resolved from a numeric resource id during
 * composition and is shown as the banner's top line.
 */
@Composable
fun purchasePromo(
    productId: String = stringResource(2131952931),
    discount: String,
    percentage: String,
    onPurchase: () -> Unit,
    onClose: () -> Unit
) {
    // Remembered so the same source survives recomposition; paired with a null indication, the
    // backdrop shows no ripple when tapped.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f), RectangleShape)
            // swallows clicks so they don't reach the content behind the dialog
            .clickable(interactionSource = interactionSource, indication = null) { },
        contentAlignment = Alignment.Center
    ) {
        // Composed before the dialog so the light animation draws underneath it.
        discountLightAnimation()
        // Scale and alpha both receive the same animated value, so the card grows from zero to
        // full size while it fades in.
        val dialogScale = remember { mutableFloatStateOf(1f) }
        val dialogAlpha = remember { mutableFloatStateOf(0f) }
        // Keyed on Unit, so the entrance plays once when the overlay enters composition and is
        // cancelled if it leaves. animate uses its default spring spec here.
        LaunchedEffect(Unit) {
            animate(0f, 1f) { value, _ ->
                dialogAlpha.floatValue = value
                dialogScale.floatValue = value
            }
        }
        // This layer wraps both the card and the banner, so they scale and fade as one unit.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Reading the states inside the layer block lets each frame update the layer
                    // without recomposing the content.
                    alpha = dialogAlpha.floatValue
                    scaleX = dialogScale.floatValue
                    scaleY = dialogScale.floatValue
                },
            contentAlignment = Alignment.Center
        ) {
            // Height 263dp with ratio 1.1711026 gives a card about 308dp wide; the 117dp top
            // padding sits outside that height.
            Column(
                modifier = Modifier
                    .padding(top = 117.dp)
                    .height(263.dp)
                    .aspectRatio(1.1711026f, true)
                    .clip(RoundedCornerShape(16.dp))
                    .paint(painterResource(R.drawable.img_iap_discount_2), contentScale = ContentScale.FillBounds),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Leaves 113dp of the card below, of which the text row, gap and button use 32 + 7
                // + 48 = 87dp.
                Spacer(Modifier.height(150.dp))
                // The result picks which pair of marker strings bounds the struck-through part of
                // the promo text.
                val languageMatches = LocalConfiguration.current.locale.language == com.bumptech.glide.c_2.o("", "")
                Box(
                    Modifier.height(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    val text = stringResource(
                        R.string.discount_promo_text,
                        discount,
                        percentage
                    )
                    // Example: if discount is 4 characters long and first appears at index 5, the
                    // bold range is 5 to 9, with the end exclusive.
                    val boldStart = text.indexOf(discount)
                    val boldEnd = discount.length + boldStart
                    // Adding 1 starts the strike-through after the opening marker, so the marker
                    // itself is not crossed out.
                    val decorationStart = text.indexOf(
                        if (languageMatches) com.bumptech.glide.c_2.o("", "")
                        else com.bumptech.glide.c_2.o("", "")
                    ) + 1
                    // Used as an exclusive end, so the strike-through stops just before the
                    // closing marker.
                    val decorationEnd = text.indexOf(
                        if (languageMatches) com.bumptech.glide.c_2.o("", "")
                        else com.bumptech.glide.c_2.o("", "")
                    )
                    // Styles are added after the full text is appended, so the indices computed on
                    // text apply unchanged.
                    val string = buildAnnotatedString {
                        append(text)
                        addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold),
                            boldStart,
                            boldEnd
                        )
                        addStyle(
                            SpanStyle(textDecoration = TextDecoration.LineThrough),
                            decorationStart,
                            decorationEnd
                        )
                    }
                    // A single line with a 32sp line height matches the 32dp box that holds it.
                    StyledAnnotatedText(
                        text = string,
                        textAlign = TextAlign.Center,
                        lineHeight = 32.sp,
                        maxLines = 1,
                        style = TextStyles.body.copy(color = Color.White, fontSize = 14.sp),
                        effect = TextEffect(spec = TextEffectSpec())
                    )
                }
                // The pill fills the card width less 30dp on each side, for example 308 - 60 =
                // 248dp. The padding added after clickModifier insets the label by a further 18dp
                // on each side.
                Spacer(Modifier.height(7.dp))
                //active button
                Box(
                    modifier = clickModifier(
                        3,
                        Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .padding(horizontal = 30.dp)
                            .clip(RoundedCornerShape(22.dp))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        colorResource(R.color.bg_color_FFF2C2),
                                        colorResource(R.color.bg_color_FFC16F)
                                    )
                                )
                            ),
                        { onPurchase() },
                        false
                    ).padding(horizontal = 18.dp),
                    contentAlignment = Alignment.Center
                ) {
                    val res = stringResource(R.string.get_deal)
                    StyledText(
                        text = res,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = TextStyles.button.copy(color = Color.Black, fontSize = 18.sp),
                        effect = TextEffect(spec = TextEffectSpec())
                    )
                }
            }
            // Composed after the card inside the same scaled Box, so it draws on top of the card.
            // Its 125dp bottom padding shifts it upward while the card's top padding shifts the
            // card downward.
            discountBanner(productId)
        }
        // Placed outside the scaled Box, so the stars fade in but never scale, and they draw above
        // the dialog.
        discountStarAnimation()
        // The returned value is truncated to an Int and used as a pixel y offset from the centre;
        // a positive value moves the close button down.
        val offset = com.facebook.appevents.h_2.j0(222).toInt()
        Image(
            painter = painterResource(R.drawable.promote_btn_close),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .offset { IntOffset(0, offset) }
                .clickable { onClose() },
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Draws the banner above the card: the productId text, a headline from a resource, and a
 * full-width image.
 */
@Composable
fun discountBanner(productId: String) {
    // Height 255dp with ratio 1.0117648 gives a banner about 258dp wide.
    Column(
        modifier = Modifier
            .padding(bottom = 125.dp)
            .height(255.dp)
            .aspectRatio(1.0117648f, true)
            .paint(painterResource(R.drawable.img_iap_discount_1), contentScale = ContentScale.FillHeight),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(18.dp))
        StyledText(
            text = productId,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyles.title.copy(color = Color.Black, fontSize = 18.sp),
            effect = TextEffect(spec = TextEffectSpec())
        )
        // Resolved from a numeric resource id, not a named R constant.
        val offText = stringResource(2131953271)
        // The active text configuration decides whether the headline uses the title or the display
        // style; the colour and 36sp size are the same in both cases.
        val offStyle = if (TextConfig.current == TextConfig.presets.primary) {
            TextStyles.title.copy(color = colorResource(R.color.text_color_CF1457), fontSize = 36.sp)
        } else {
            TextStyles.display.copy(color = colorResource(R.color.text_color_CF1457), fontSize = 36.sp)
        }
        StyledText(
            text = offText,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = offStyle,
            effect = TextEffect(spec = TextEffectSpec())
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(20.dp)
        )
        // FillWidth with fillMaxWidth lets the image's own aspect ratio set its height.
        Image(
            painter = painterResource(R.drawable.img_discount_percent),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Loops the star Lottie file and fades it in once over the overlay.
 */
@Composable
fun discountStarAnimation() {
    val lottie by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.discount_star))
    // Int.MAX_VALUE iterations keeps the animation looping for as long as it is shown.
    val progress by animateLottieCompositionAsState(lottie, isPlaying = true, iterations = Int.MAX_VALUE)
    val starAlpha = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit) {
        animate(0f, 1f) { value, _ ->
            starAlpha.floatValue = value
        }
    }
    // At a 525dp height, this ratio asks for roughly 5255dp of width. When that does not fit the
    // incoming constraints, aspectRatio falls back to a size that does.
    LottieAnimation(
        lottie,
        progress,
        Modifier.height(525.dp)
            .aspectRatio(10.009523f, true)
            .graphicsLayer { alpha = starAlpha.floatValue }
    )
}

/**
 * Works the same way as discountStarAnimation but with the light file. It is drawn behind the
 * dialog because purchasePromo composes it first.
 */
@Composable
fun discountLightAnimation() {
    val lottie by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.discount_light))
    val progress by animateLottieCompositionAsState(lottie, isPlaying = true, iterations = Int.MAX_VALUE)
    val lightAlpha = remember { mutableFloatStateOf(0f) }
    // Its own fade-in runs separately from the dialog's, so the two can be at different points of
    // the fade on any given frame.
    LaunchedEffect(Unit) {
        animate(0f, 1f) { value, _ ->
            lightAlpha.floatValue = value
        }
    }
    LottieAnimation(
        lottie,
        progress,
        Modifier.height(525.dp)
            .aspectRatio(10.009523f, true)
            .graphicsLayer { alpha = lightAlpha.floatValue }
    )
}
