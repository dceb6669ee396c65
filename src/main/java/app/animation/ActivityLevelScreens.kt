/*
 * Builds the onboarding screen for choosing an activity level from four choices. A horizontal
 * pager of looping Lottie animations and a step slider both drive one shared PagerState. A
 * snapshot flow reports the pager's current page back through onSelectChange, and the caller
 * supplies the matching SectionData for the title and subtitle. Spacing switches between a compact
 * layout and a taller one based on the device's display height in dp.
 */
package app.animation

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch
import app.model.SectionData
import app.guidev3.GuideNextButton
import app.guidev3.GuideTopSpace
import slider.StepSlider
import spacers.LabelDivider
import spacers.SpacerHeight
import spacers.SpacerWeight
import theme.BodyStyle
import theme.HeadlineStyle
import theme.LabelTextColor
import theme.PrimaryTextColor
import topbar.TitleBar
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Centred title with an optional subtitle. When subtitle is null, only the title and no gap are
 * laid out; compact shrinks the gap before the subtitle from 18dp to 8dp.
 */
@Composable
fun TitleWithSubtitle(
    title: String,
    subtitle: String?,
    compact: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 26.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = HeadlineStyle.copy(color = PrimaryTextColor, fontSize = 20.sp)
        )

        if (subtitle != null) {
            Spacer(modifier = Modifier.height(if (compact) 8.dp else 18.dp))
            Box {
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 21.dp, end = 22.dp),
                    textAlign = TextAlign.Center,
                    style = BodyStyle.copy(color = PrimaryTextColor.copy(alpha = 0.7f), fontSize = 16.sp)
                )
                // Invisible text laid out with the same style underneath the subtitle
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 21.dp, end = 22.dp)
                        .alpha(0f),
                    textAlign = TextAlign.Center,
                    style = BodyStyle.copy(color = PrimaryTextColor, fontSize = 16.sp)
                )
            }
        }
    }
}

/**
 * The pager is the single source of the selected index. Taps on a page and slider callbacks only
 * animate it, and its currentPage flows out through onSelectChange, so the caller's state.id
 * follows the pager rather than setting it after the first composition.
 */
@Composable
fun ActivityLevelPage(
    state: SectionData,
    nextEnabled: Boolean,
    onSelectChange: (Int) -> Unit,
    onNextClick: () -> Unit
) {
    val config = LocalConfiguration.current
    // Configuration height in dp, used only for the proportional top spacer in the taller layout;
    // the inner block below computes its own height separately.
    val h = config.screenHeightDp

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            GuideTopSpace()
            TitleBar(Modifier.fillMaxWidth(), stringResource(2131951667))

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Screens at most 650dp high get the compact layout
                val isSmallHeight =
                    remember {
                        // Physical display metrics converted to dp, e.g. 1920 px / density 3.0 =
                        // 640dp, which is at most 650 and so picks the compact layout; remember
                        // keeps the result for the life of this composition.
                        val resources = Resources.getSystem()
                        val h = resources.displayMetrics.heightPixels / resources.displayMetrics.density
                        h.toInt() <= 650
                    }

                // ---- Top spacer ----
                if (isSmallHeight) {
                    SpacerWeight(30f, null)
                } else {
                    // Top gap is 9.2% of screen height, e.g. 800dp gives about 73.6dp.
                    SpacerHeight((h * 0.092f).dp)
                }

                val scope = rememberCoroutineScope()

                // Page count is fixed at four to match the four animations, and the pager opens on
                // state.id; initialPage is read only when the state is first remembered.
                val tabIndex = rememberPagerState(initialPage = state.id) { 4 }

                // Tapping any page scrolls the pager to that page with animation, launched in the
                // composition's coroutine scope.
                ContentSheet(
                    modifier = Modifier.fillMaxWidth(),
                    state = tabIndex,
                    onSelect = { page -> scope.launch { tabIndex.animateScrollToPage(page) } }
                )

                // Title comes from option.top and subtitle from option.right, both resolved as
                // string resources.
                val option = state.item
                if (isSmallHeight) {
                    SpacerWeight(20f, null)
                    TitleWithSubtitle(
                        stringResource(option.top),
                        stringResource(option.right),
                        true
                    )
                    SpacerWeight(20f, null)
                } else {
                    SpacerHeight(54.dp)
                    TitleWithSubtitle(
                        stringResource(option.top),
                        stringResource(option.right),
                        false
                    )
                    SpacerHeight(54.dp)
                }

                // ---- Slider ----
                StepSlider(
                    Modifier.padding(horizontal = 27.dp),
                    state.id,
                    state.items.size
                ) { page -> scope.launch { tabIndex.animateScrollToPage(page) } }

                SpacerHeight(8.dp)

                // ---- Labels ----
                Row(
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth()
                ) {
                    // Widths of at most 360dp drop both end labels from 18sp to 16sp.
                    val smallWidth = remember {
                        val resources = Resources.getSystem()
                        (resources.displayMetrics.widthPixels / resources.displayMetrics.density).toInt() <= 360
                    }

                    Text(
                        text = stringResource(2131952851),
                        style = HeadlineStyle.copy(
                            color = LabelTextColor,
                            fontSize = if (smallWidth) 16.sp else 18.sp
                        )
                    )

                    Spacer(Modifier.weight(1f))

                    LabelDivider(null)

                    Text(
                        text = stringResource(2131953679),
                        style = HeadlineStyle.copy(
                            color = LabelTextColor,
                            fontSize = if (smallWidth) 16.sp else 18.sp
                        )
                    )
                }

                SpacerHeight(8.dp)

                // Report the page the pager settles on
                LaunchedEffect(tabIndex) {
                    // snapshotFlow emits the starting page at once and then only distinct changes,
                    // so onSelectChange also fires on first composition, not just after a swipe.
                    snapshotFlow { tabIndex.currentPage }.collect { onSelectChange(it) }
                }

                // Fixed space at the end of the scrolling column, 78dp compact or 98dp otherwise,
                // because the next button is drawn over the bottom of the outer Box rather than
                // inside the column.
                if (isSmallHeight) {
                    SpacerWeight(30f, null)
                    SpacerHeight(78.dp)
                } else {
                    SpacerWeight(1f, null)
                    SpacerHeight(98.dp)
                }
            }
        }

        // Aligned to the Box bottom so it stays in place while the column scrolls beneath it.
        GuideNextButton(Modifier.align(Alignment.BottomCenter), nextEnabled, onNextClick)
    }
}


/**
 * Shows the four animations in a pager that keeps the current page centred with neighbours peeking
 * in. Each page is half the screen width, with a quarter-width padding on both sides; e.g. at
 * 360dp the padding is 90dp, the page 180dp, and 90+180+90 fills the width exactly.
 */
@Composable
fun ContentSheet(
    modifier: Modifier,
    state: PagerState,
    onSelect: (Int) -> Unit
) {
    val config = LocalConfiguration.current
    val screenWidthDp: Int = config.screenWidthDp
    val circleTarget = (screenWidthDp / 2f).dp

    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = (screenWidthDp / 4f).dp),
        pageSize = PageSize.Fixed(circleTarget)
    ) { page ->
        ActivityLevelAnimation(
            index = page,
            modifier = Modifier.clickable { onSelect(page) }
        )
    }
}


/**
 * Maps page 0 to 3 onto its raw Lottie resource; any other index falls back to the first
 * animation, so an out-of-range page still renders something.
 */
@Composable
fun ActivityLevelAnimation(
    index: Int,
    modifier: Modifier
) {
    val res = when (index) {
        0 -> R.raw.activity_level_1
        1 -> R.raw.activity_level_2
        2 -> R.raw.activity_level_3
        3 -> R.raw.activity_level_4
        else -> R.raw.activity_level_1
    }

    // The composition is null until the raw resource has been parsed, so the animation area stays
    // empty for that first moment.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(res)
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters: clipping to a circle before the white background makes the
        // background round, and the 33dp padding applied after it insets the drawing, leaving 180
        // - 66 = 114dp for the animation, which loops forever.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(180.dp)
                .clip(CircleShape)
                .background(Color.White)
                .padding(33.dp),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Fit
        )
    }
}
