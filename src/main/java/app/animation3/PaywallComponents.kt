/*
 * Builds a subscription paywall in Compose: a header whose title column and subtitle are
 * cross-faded by headerProgress, three plan cards, a note under them, an animated start button and
 * a terms line. PaywallScreen first shows the full layout, whose weighted top spacer calls
 * onOverflow when squeezed. That callback flips a remembered flag, and from then on the compact
 * layout with fixed gaps is shown instead. Selections leave through onSelect as product ids, and
 * all input arrives through PaywallState. Prices come from the purchase manager and are cached per
 * product id with remember.
 */
package app.animation3

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import app.iap2.IapManager as ProductPrices
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.c_2
import com.facebook.appevents.h_2
import common.BadgeGradientColors
import common.FontScaleStep
import common.HorizontalSpace
import common.MultiLineFit
import common.ResizableText
import common.SingleLineFit
import app.ui3.VerticalSpacer as VerticalSpace
import app.ui3.WeightSpacer
import common.clickableNoRipple
import icon.SimpleIcon
import interaction.cardClickable
import java.util.Locale
import logging.Logger as AppLog
import app.iap3.PaywallState
import offer.OfferButton
import theme.AccentPrimary
import theme.BodyStyle
import theme.CardFooter
import theme.HeadlineStyle
import theme.LabelStyle
import theme.LightSurface
import theme.Scrim
import theme.SelectedBorder
import theme.TimerAccent
import theme.UnselectedBorder
import topbar.PaywallTopBar
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Uses a platform TextView so that parts of one formatted sentence can be tinted with spans.
 * fullText is built by inserting termsText and privacyText into a format string. The update block
 * then finds each inserted part with indexOf and colors it with linkColor, while the rest of the
 * text stays gray_38.
 */
@Composable
fun PaywallTerms(productId: String) {
    // Computed once by h_2.a0() while this composable stays composed. It only chooses the top
    // padding, 5dp or 15dp.
    val isSmallScreen = remember { h_2.a0() }
    val context = LocalContext.current
    val linkColor = Color(0xFF888888).toArgb()
    val termsText = stringResource(2131953426)
    val privacyText = stringResource(2131953045)
    // The two link strings are format arguments, so they appear verbatim inside fullText and
    // indexOf below can find them.
    val fullText = stringResource(2131952394, termsText, privacyText)
    AndroidView(
        factory = ::TextView,
        modifier = Modifier
            .padding(top = if (isSmallScreen) 5.dp else 15.dp)
            .fillMaxWidth()
            .height(30.dp)
            .drawBehind { }
            .clipToBounds(),
        update = { textView ->
            val spannable = SpannableString(fullText)
            listOf(termsText, privacyText).forEach { part ->
                val start = fullText.indexOf(part)
                // indexOf gives -1 when a part is absent, and the span is then skipped rather than
                // set with an invalid range. Only the first occurrence of each part is colored.
                if (start >= 0) {
                    // EXCLUSIVE_EXCLUSIVE limits the color to [start, start + length). For
                    // example, a part at index 10 with length 5 tints characters 10 through 14.
                    spannable.setSpan(
                        ForegroundColorSpan(linkColor),
                        start,
                        start + part.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
            textView.text = spannable
            textView.gravity = Gravity.CENTER
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray_38))
        },
    )
}

/**
 * Draws one countdown cell: a 36x32dp rounded box in TimerAccent with the text centered in
 * LightSurface at 18sp.
 */
@Composable
fun TimerDigits(text: String) {
    Box(
        modifier = Modifier
            .width(36.dp)
            .height(32.dp)
            .background(TimerAccent, RoundedCornerShape(9.dp))
            .clip(RoundedCornerShape(9.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = HeadlineStyle.copy(color = LightSurface, fontSize = 18.sp),
        )
    }
}

/**
 * The title gets the full width, so ResizableText fits the 32sp text against that width rather
 * than against the text's own size.
 */
@Composable
fun PaywallTitle() {
    ResizableText(
        text = stringResource(2131952372),
        modifier = Modifier.fillMaxWidth(),
        style = HeadlineStyle.copy(color = AccentPrimary, fontSize = 32.sp, lineHeight = 37.sp),
    )
}

/**
 * Keeps a fixed width-to-height ratio of 1.3888888, so the height follows the width. In inspection
 * mode an empty box with the same ratio stands in, so previews keep the same layout height.
 * withOffset moves the content down by 25dp.
 */
@Composable
fun PaywallHeaderImage(withOffset: Boolean) {
    if (LocalInspectionMode.current) {
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(1.3888888f))
    } else {
        Box(
            modifier = Modifier
                .background(Color.White)
                .offset(y = if (withOffset) 25.dp else 0.dp)
                .fillMaxWidth()
                .aspectRatio(1.3888888f),
        ) {
            h_2.q(Modifier.fillMaxWidth(), c_2.o("", ""))
        }
    }
}

/**
 * Used as the faded-in alternative to the title, with up to two lines. The caller's modifier
 * carries the alpha, and the horizontal padding is added after it.
 */
@Composable
fun PaywallSubtitle(modifier: Modifier) {
    ResizableText(
        text = stringResource(2131952371),
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp),
        maxLines = 2,
        style = HeadlineStyle.copy(color = AccentPrimary, fontSize = 32.sp, lineHeight = 37.sp),
        fit = MultiLineFit(FontScaleStep(1f)),
    )
}

/**
 * Lays everything out in the full height. At headerProgress 0f the title column is opaque and the
 * subtitle invisible, and at 1f the reverse. At 0.3f, for example, the title column is at 0.7 and
 * the subtitle at 0.3.
 */
@Composable
fun PaywallFullContent(
    state: PaywallState,
    headerProgress: Float,
    onOverflow: () -> Unit,
    onSelect: (String) -> Unit,
    onStart: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacer below takes the leftover height through weight(1f). Whenever its measured
        // height falls under thresholdPx, which comes from h_2.j0(16f), onOverflow runs. That can
        // happen on each size change, so the callback must accept repeated calls.
        val thresholdPx = h_2.j0(16f)
        // Reports when the free space above the header gets too small
        Spacer(
            modifier = Modifier
                .weight(1f)
                .onSizeChanged { if (it.height < thresholdPx) onOverflow() },
        )
        // Stacks the invisible placeholder, the visible title column and the subtitle in the same
        // centered spot. The placeholder reserves at least the height of title plus timer, so
        // fading between them does not shrink the box.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            PaywallHeaderPlaceholder()
            Column(
                modifier = Modifier
                    .graphicsLayer { alpha = 1f - headerProgress }
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
            ) {
                PaywallTitle()
                VerticalSpace(24.dp)
                // Shows the offer button when showBanner is set. The button reports the already
                // selected id through onSelect. Otherwise it shows a countdown with fixed values:
                // CountdownTimer(0, 3, 0, 0) renders as 00, 03, 00, 00.
                if (state.showBanner) {
                    OfferButton(onClick = { onSelect(state.selectedProductId) }) {
                        SimpleIcon(painterResource(R.drawable.new_user_gift), Modifier.size(24.dp))
                    }
                } else {
                    CountdownTimer(0, 3, 0, 0)
                }
            }
            PaywallSubtitle(Modifier.graphicsLayer { alpha = headerProgress })
        }
        // Here the plan cards sit between two WeightSpacer(1f) calls, while the compact layout
        // uses fixed 16dp gaps in the same places.
        WeightSpacer(1f)
        PlanOptions(state, onSelect)
        WeightSpacer(1f)
        // isSelected is true only when the yearly product is chosen. PlanNote changes its icon and
        // text only in that case.
        PlanNote(
            modifier = Modifier.fillMaxWidth(),
            hasNewUserOffer = state.isTrialEligible,
            isSelected = state.selectedProductId == state.yearProductId,
        )
        VerticalSpace(15.dp)
        StartButton(onStart = { onStart() })
        PaywallTerms(state.selectedProductId)
    }
}

/**
 * Takes over after an overflow. It has no weighted spacer and no overflow callback, the Column
 * wraps its content height, and the gaps are fixed. isSmallScreen, from h_2.a0(), cuts the
 * title-to-timer gap from 24dp to 14dp.
 */
@Composable
fun PaywallCompactContent(
    state: PaywallState,
    headerProgress: Float,
    onSelect: (String) -> Unit,
    onStart: () -> Unit,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val isSmallScreen = remember { h_2.a0() }
        VerticalSpace(16.dp)
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Passing isSmallScreen keeps the placeholder's gap equal to the one at 271. Otherwise
            // the reserved height would differ from the visible column's.
            PaywallHeaderPlaceholder(isSmallScreen)
            Column(
                modifier = Modifier
                    .graphicsLayer { alpha = 1f - headerProgress }
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
            ) {
                PaywallTitle()
                VerticalSpace(if (isSmallScreen) 14.dp else 24.dp)
                if (state.showBanner) {
                    OfferButton(onClick = { onSelect(state.selectedProductId) }) {
                        SimpleIcon(painterResource(R.drawable.new_user_gift), Modifier.size(24.dp))
                    }
                } else {
                    CountdownTimer(0, 3, 0, 0)
                }
            }
            PaywallSubtitle(Modifier.graphicsLayer { alpha = headerProgress })
        }
        VerticalSpace(16.dp)
        PlanOptions(state, onSelect)
        VerticalSpace(16.dp)
        PlanNote(
            modifier = Modifier.fillMaxWidth(),
            hasNewUserOffer = state.isTrialEligible,
            isSelected = state.selectedProductId == state.yearProductId,
        )
        VerticalSpace(15.dp)
        StartButton(onStart = onStart)
        VerticalSpace(19.dp)
        PaywallTerms(state.selectedProductId)
    }
}

// Invisible copy of the header that reserves its space
@Composable
fun PaywallHeaderPlaceholder(isSmallScreen: Boolean = false) {
    // alpha(0f) means the column is still measured and placed but draws nothing. A zeroed
    // countdown is enough because only its size matters. The full layout calls this with the
    // default false, giving a 24dp gap that matches the one at 220.
    Column(
        modifier = Modifier
            .alpha(0f)
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaywallTitle()
        VerticalSpace(if (isSmallScreen) 14.dp else 24.dp)
        CountdownTimer(0, 0, 0, 0)
    }
}

/**
 * Shows the four values exactly as passed, and nothing in this function changes them over time.
 * Each value is zero-padded below 10, so 7 becomes "07" and 12 stays "12". A value of 100 or more
 * shows all of its digits in the 36dp cell.
 */
@Composable
fun CountdownTimer(hours: Int, minutes: Int, seconds: Int, centiseconds: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Labels are uppercased with Locale.ROOT, so the result does not depend on the device
            // locale's casing rules.
            TimerDigits(if (hours < 10) "0$hours" else hours.toString())
            Text(
                text = stringResource(2131952435).uppercase(Locale.ROOT),
                modifier = Modifier.padding(top = 4.dp),
                style = LabelStyle.copy(color = AccentPrimary, fontSize = 10.sp),
            )
        }
        HorizontalSpace(6.dp)
        // The same separator text sits between each pair of cells, with 6dp on both sides.
        Text(
            text = c_2.o("", ""),
            style = HeadlineStyle.copy(color = TimerAccent, fontSize = 20.sp),
        )
        HorizontalSpace(6.dp)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            TimerDigits(if (minutes < 10) "0$minutes" else minutes.toString())
            Text(
                text = stringResource(2131952721).uppercase(Locale.ROOT),
                modifier = Modifier.padding(top = 4.dp),
                style = LabelStyle.copy(color = AccentPrimary, fontSize = 10.sp),
            )
        }
        HorizontalSpace(6.dp)
        Text(
            text = c_2.o("", ""),
            style = HeadlineStyle.copy(color = TimerAccent, fontSize = 20.sp),
        )
        HorizontalSpace(6.dp)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            TimerDigits(if (seconds < 10) "0$seconds" else seconds.toString())
            Text(
                text = stringResource(2131953225).uppercase(Locale.ROOT),
                modifier = Modifier.padding(top = 4.dp),
                style = LabelStyle.copy(color = AccentPrimary, fontSize = 10.sp),
            )
        }
        HorizontalSpace(6.dp)
        Text(
            text = c_2.o("", ""),
            style = HeadlineStyle.copy(color = TimerAccent, fontSize = 20.sp),
        )
        HorizontalSpace(6.dp)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            TimerDigits(if (centiseconds < 10) "0$centiseconds" else centiseconds.toString())
            Text(
                text = stringResource(2131951938).uppercase(Locale.ROOT),
                modifier = Modifier.padding(top = 4.dp),
                style = LabelStyle.copy(color = AccentPrimary, fontSize = 10.sp),
            )
        }
    }
}

/**
 * Hosts the two layouts plus an overlay. The top bar comes after the content in the Box, so it
 * draws above it, and the pending scrim comes last so it covers both. Closing always reports false
 * to onClose.
 */
@Composable
fun PaywallScreen(
    state: PaywallState,
    onClose: (Boolean) -> Unit,
    onRestore: () -> Unit,
    onContinue: () -> Unit,
    onEvent: (String) -> Unit,
) {
    Box {
        // Uses remember, not rememberSaveable, so the flag resets to false when this composable
        // leaves composition or the activity is recreated. Nothing here sets it back to false
        // before then.
        val useCompactLayout = remember { mutableStateOf(false) }
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            if (useCompactLayout.value) {
                // The arguments map onto headerProgress 0f, onSelect = onEvent and onStart =
                // onContinue, so onEvent receives product ids.
                PaywallCompactContent(state, 0f, onEvent, onContinue)
            } else {
                // The overflow lambda only writes true. Repeated calls after the first change
                // nothing, and the first one makes the compact layout replace this one.
                PaywallFullContent(state, 0f, { useCompactLayout.value = true }, onEvent, onContinue)
            }
        }
        PaywallTopBar(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 15.dp),
            showClose = true,
            showRestore = true,
            onClose = { onClose(false) },
            onRestore = onRestore,
        )
        // While a purchase is pending, a full-size Scrim surface with a white spinner is drawn
        // over everything else in the Box.
        if (state.isPending) {
            Surface(color = Scrim) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = Color.White)
                }
            }
        }
    }
}

/**
 * The result depends on the two flags. With a new-user offer and the card selected, it shows the
 * gift icon and the new-user text. Without the offer, but selected and with a trial, it shows the
 * no-payment icon and the trial text. Every other case shows the default text and no icon,
 * including an offer that is not selected.
 */
@Composable
fun PlanNote(modifier: Modifier, hasNewUserOffer: Boolean, isSelected: Boolean) {
    Row(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(6.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // hasTrialOffer is queried only when there is no new-user offer, so the two special texts
        // never compete.
        val isFreeTrial = if (hasNewUserOffer) {
            false
        } else {
            // The trial check uses a fixed product id from c_2.o, not the id of the selected card.
            ProductPrices.hasTrialOffer(c_2.o("", ""))
        }
        if (isSelected && (hasNewUserOffer || isFreeTrial)) {
            SimpleIcon(
                painterResource(if (hasNewUserOffer) R.drawable.new_user_gift else R.drawable.ic_no_payment),
                Modifier.size(16.dp),
            )
            HorizontalSpace(3.dp)
        }
        var textRes = 2131951932
        if (hasNewUserOffer) {
            if (isSelected) {
                textRes = 2131952827
            }
        } else if (isSelected && isFreeTrial) {
            textRes = 2131952841
        }
        Text(
            text = stringResource(textRes),
            style = LabelStyle.copy(color = AccentPrimary, fontSize = 14.sp),
        )
    }
}

/**
 * The flash animation loops behind the label. LaunchedEffect(Unit) starts it once per entry into
 * composition and awaits the composition before animating. Until then compositionResult.value is
 * null and nothing is drawn. clip comes before background, so the gradient is rounded, and taps go
 * to onStart without a ripple.
 */
@Composable
fun StartButton(textRes: Int = 2131951842, onStart: () -> Unit) {
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.flash))
    val animatable = rememberLottieAnimatable()
    LaunchedEffect(Unit) {
        animatable.animate(compositionResult.await(), iterations = LottieConstants.IterateForever)
    }
    Box(
        modifier = Modifier
            .padding(horizontal = 34.dp)
            .fillMaxWidth()
            .height(58.dp)
            .clip(RoundedCornerShape(50.dp))
            .background(
                Brush.verticalGradient(
                    listOf(colorResource(R.color.gray_38), colorResource(R.color.black)),
                ),
            )
            .clickableNoRipple(onClick = { onStart() }),
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            composition = compositionResult.value,
            progress = { animatable.progress },
            modifier = Modifier.fillMaxSize(),
        )
        // The 38dp horizontal padding keeps the one-line label away from the rounded ends.
        // SingleLineFit shrinks it in FontScaleStep steps.
        ResizableText(
            text = stringResource(textRes),
            modifier = Modifier.padding(horizontal = 38.dp),
            maxLines = 1,
            style = HeadlineStyle.copy(color = LightSurface, fontSize = 20.sp),
            fit = SingleLineFit(step = FontScaleStep()),
        )
        // shiftPx comes from h_2.j0(4.5f). Using it as both ends makes the arrow swing
        // symmetrically around its resting place.
        val shiftPx = h_2.j0(4.5f)
        val transition = rememberInfiniteTransition(label = "")
        val arrowShift = transition.animateFloat(
            initialValue = -shiftPx,
            targetValue = shiftPx,
            animationSpec = infiniteRepeatable(
                keyframes {
                    // If shiftPx were 10, translationX would run from -10 to 10 during the first
                    // 500ms and back to -10 at 1000ms, then repeat. Start and end match, so there
                    // is no jump between cycles.
                    durationMillis = 1000
                    -shiftPx at 0
                    shiftPx at 500
                    -shiftPx at 1000
                },
            ),
            label = "",
        )
        SimpleIcon(
            painterResource(R.drawable.ic_iap_arrow),
            Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 21.dp)
                .size(24.dp)
                .graphicsLayer { translationX = arrowShift.value },
        )
    }
}

/**
 * Always builds three equally weighted cards in the order monthly, yearly, quarterly. When
 * isTrialEligible is set, the yearly card gets badge 2 and the quarterly card 0. Otherwise the
 * yearly card gets 0 and the quarterly card 1. Either way exactly one card carries a badge, and
 * the monthly card never does.
 */
@Composable
fun PlanOptions(state: PaywallState, onSelect: (String) -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .widthIn(max = 390.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val monthlyProductId = state.monthProductId
        val selectedProductId = state.selectedProductId
        // Each card is selected when its id equals selectedProductId. If two product ids were
        // equal, both cards would show as selected.
        PlanOption(1, monthlyProductId, selectedProductId == monthlyProductId, 0) {
            onSelect(state.monthProductId)
        }
        val yearlyProductId = state.yearProductId
        val hasNewUserOffer = state.isTrialEligible
        PlanOption(12, yearlyProductId, selectedProductId == yearlyProductId, if (hasNewUserOffer) 2 else 0) {
            onSelect(state.yearProductId)
        }
        val quarterlyProductId = state.quarterProductId
        PlanOption(3, quarterlyProductId, selectedProductId == quarterlyProductId, if (hasNewUserOffer) 0 else 1) {
            onSelect(state.quarterProductId)
        }
    }
}

/**
 * Draws one plan card with an optional tab above it. For a badged card, drawBehind fills the whole
 * clipped column with the selected or unselected color, and the white card covers all but the
 * strip holding the badge text. Taps report isSelected through onClick.
 */
@Composable
fun RowScope.PlanOption(
    months: Int,
    productId: String,
    isSelected: Boolean,
    badge: Int,
    onClick: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(12.dp))
            .drawBehind {
                if (badge > 0) {
                    drawRect(if (isSelected) SelectedBorder else UnselectedBorder)
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Badge 1 uses a plain label, and any value above 1 uses a formatted label. For badge 0
        // the text is empty, but ResizableText is still placed with its padding, so unbadged cards
        // keep a gap where the tab would be.
        val badgeText = if (badge > 0) {
            if (badge == 1) {
                stringResource(2131952410).uppercase(Locale.ROOT)
            } else {
                stringResource(2131953040, c_2.o("", "")).uppercase(Locale.ROOT)
            }
        } else {
            ""
        }
        ResizableText(
            text = badgeText,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 7.dp),
            style = HeadlineStyle.copy(color = LightSurface, fontSize = 13.sp),
            fit = SingleLineFit(),
        )
        val cardModifier = Modifier.fillMaxWidth()
        // Picks one of four borders. Selected with a badge gets the BadgeGradientColors gradient,
        // and selected without one gets SelectedBorder. Unbadged and unselected gets
        // UnselectedBorder.
        val borderedModifier = if (isSelected) {
            if (badge > 0) {
                cardModifier.border(2.dp, Brush.verticalGradient(BadgeGradientColors), RoundedCornerShape(12.dp))
            } else {
                cardModifier.border(2.dp, SelectedBorder, RoundedCornerShape(12.dp))
            }
        } else if (badge > 0) {
            // The gradient runs from AccentPrimary at the top edge to UnselectedBorder at 15% of
            // the height and stays at that color below. An unselected badged card thus keeps an
            // accent edge next to its tab.
            cardModifier.border(
                2.dp,
                Brush.verticalGradient(0f to AccentPrimary, 0.15f to UnselectedBorder),
                RoundedCornerShape(12.dp),
            )
        } else {
            cardModifier.border(2.dp, UnselectedBorder, RoundedCornerShape(12.dp))
        }
        Column(
            modifier = borderedModifier
                .clip(RoundedCornerShape(12.5.dp))
                .background(LightSurface)
                .cardClickable { onClick(isSelected) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VerticalSpace(10.dp)
            Text(
                text = months.toString(),
                style = HeadlineStyle.copy(fontSize = 30.sp),
            )
            VerticalSpace(2.dp)
            // Only months == 1 takes the singular unit text, and every other count uses the
            // plural.
            Text(
                text = stringResource(if (months == 1) 2131952733 else 2131952735),
                style = BodyStyle.copy(fontSize = 13.sp),
            )
            VerticalSpace(5.dp)
            // Keyed only by productId, so the price is recomputed when the id changes but not when
            // only months changes.
            val periodPrice = remember(productId) { ProductPrices.getPrice(months, productId, "") }
            Text(
                text = stringResource(2131951621, periodPrice),
                color = Color.Black.copy(alpha = 0.7f),
                style = LabelStyle.copy(fontSize = 12.sp),
            )
            VerticalSpace(10.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
                    .background(CardFooter)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The log line runs only when this block runs, that is on first composition or
                // when productId changes.
                val price = remember(productId) {
                    AppLog.d(c_2.o("", "") + months + productId)
                    ProductPrices.localizedPrice(productId)
                }
                // Chooses the footer text by months. A value of 1 uses the monthly text. The value
                // 12 uses the strike-through text for one fixed product id and the yearly text
                // otherwise. Any other count, such as 3, uses the remaining text. The replaced
                // token becomes a line break, so the text can use both of the two lines allowed
                // below.
                val description = buildAnnotatedString {
                    if (months != 1) {
                        if (months != 12) {
                            append(stringResource(2131952933, price).replace(c_2.o("", ""), "\n"))
                        } else if (productId == c_2.o("", "")) {
                            val originalPrice = ProductPrices.localizedPrice(c_2.o("", ""))
                            val fullText = stringResource(2131953888, price, originalPrice)
                            // start and end bound the first occurrence of originalPrice in
                            // fullText. For example, with start 12 and length 6, end is 18, and
                            // only characters 12 to 17 are struck through.
                            val start = fullText.indexOf(originalPrice)
                            val end = originalPrice.length + start
                            append(fullText)
                            addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                        } else {
                            append(stringResource(2131952935, price).replace(c_2.o("", ""), "\n"))
                        }
                    } else {
                        append(stringResource(2131952934, price).replace(c_2.o("", ""), "\n"))
                    }
                }
                ResizableText(
                    text = description,
                    color = Color.Black.copy(alpha = 0.5f),
                    maxLines = 2,
                    style = LabelStyle.copy(fontSize = 12.sp),
                    fit = MultiLineFit(FontScaleStep(1f)),
                )
            }
        }
    }
}
