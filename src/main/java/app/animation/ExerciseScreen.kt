/*
 * Shows a selection screen where the user swipes a horizontal pager of Lottie fire animations,
 * with the chosen item's title and optional subtitle, a page indicator, two edge labels and an
 * element pinned to the bottom. ExerciseContent owns the pager state and a coroutine scope. Taps
 * on pager pages and on indicator dots both animate the pager to that page, and a snapshotFlow on
 * the current page reports each change back through onItemChanged. ItemPager centres the focused
 * page with its neighbours partly visible, and FireLevelAnimation animates only the focused page.
 * Spacing switches between compact and height-proportional values depending on a small-screen
 * check.
 */
package app.animation

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.d_2
import com.facebook.appevents.h_2
import com.facebook.appevents.m_2
import app.indicator.PageIndicator
import app.model.ResultSummary
import app.spacing.CompactSpacer
import app.spacing.SpacerHeight
import app.theme.LabelTextColor
import app.theme.LabelTextStyle
import app.toolbar.ScreenTitle
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

object ExerciseScreen {

    @Composable
    fun ExerciseContent(
        state: ResultSummary,
        backendReady: Boolean,
        onItemChanged: (Int) -> Unit,
        onNextClick: () -> Unit
    ) {
        // Nothing is composed until backendReady is true, so the remembered scope, pager state and
        // size flags below are created only from then on.
        if (backendReady) {
            val scope = rememberCoroutineScope()
            // The pager starts on state.selectedIndex and has 7 pages; state.options is indexed by
            // currentPage further down, so it needs an entry for every page the pager can reach.
            val pagerState = rememberPagerState(
                initialPage = state.selectedIndex,
                pageCount = { 7 }
            )

            val configuration = LocalConfiguration.current
            val screenHeight = configuration.screenHeightDp
            // Computed once from the system display metrics rather than the configuration; for
            // example, 1920 px at density 3.0 gives 640 dp, which is counted as small (limit 650
            // dp).
            val smallScreen = remember {
                val displayMetrics = Resources.getSystem().displayMetrics
                val screenHeightInDp = (displayMetrics.heightPixels / displayMetrics.density).toInt()
                screenHeightInDp <= 650
            }

            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    d_2.h(null)
                    ScreenTitle(title = stringResource(state.titleRes))
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        if (smallScreen) {
                            CompactSpacer(30f)
                        } else {
                            // The top gap scales with screen height, so an 800 dp tall screen gets
                            // 73.6 dp.
                            SpacerHeight((screenHeight * 0.092f).dp)
                        }

                        // Page taps only scroll the pager; the new selection reaches the caller
                        // through the snapshotFlow collector at the end, not from here.
                        ItemPager(
                            modifier = Modifier.fillMaxWidth(),
                            pagerState = pagerState,
                            onItemChanged = { page ->
                                scope.launch { pagerState.animateScrollToPage(page) }
                            }
                        )

                        val items = state.options
                        if (smallScreen) {
                            CompactSpacer(20f)
                            // Reading pagerState.currentPage here makes the title and subtitle
                            // recompose as the pager moves between pages.
                            val selectedTitle = stringResource(items[pagerState.currentPage].titleRes)
                            // A subtitleType of -1 marks an item with no subtitle, and null is
                            // passed so no subtitle text is shown.
                            val selectedSubtitle =
                                if (items[pagerState.currentPage].subtitleType != -1) stringResource(items[pagerState.currentPage].subtitleRes) else null
                            // isBackendMode is true only in the small-screen branch, which is the
                            // only difference from the other branch apart from spacing.
                            TitleWithSubtitle(
                                selectedTitle = selectedTitle,
                                selectedSubtitle = selectedSubtitle,
                                isBackendMode = true
                            )
                            CompactSpacer(20f)
                        } else {
                            SpacerHeight(54.dp)
                            val selectedTitle = stringResource(items[pagerState.currentPage].titleRes)
                            val selectedSubtitle =
                                if (items[pagerState.currentPage].subtitleType != -1) stringResource(items[pagerState.currentPage].subtitleRes) else null
                            TitleWithSubtitle(
                                selectedTitle = selectedTitle,
                                selectedSubtitle = selectedSubtitle,
                                isBackendMode = false,
                            )
                            SpacerHeight(54.dp)
                        }

                        // The highlighted dot follows state.selectedIndex, which changes only
                        // after the caller handles onItemChanged; tapping a dot scrolls the pager
                        // the same way a page tap does.
                        PageIndicator(
                            Modifier.padding(horizontal = 60.dp),
                            state.selectedIndex,
                            items.size
                        ) { page ->
                            scope.launch { pagerState.animateScrollToPage(page) }
                        }

                        if (smallScreen) {
                            CompactSpacer(10f)
                        } else {
                            Spacer(modifier = Modifier.height(10.dp))
                        }

                        val startLabelOffset = remember { mutableFloatStateOf(0f) }
                        val endLabelOffset = remember { mutableFloatStateOf(0f) }
                        // markerSizePx is the width both labels are centred against; it is
                        // computed on every recomposition.
                        val markerSizePx = h_2.j0(74)
                        // Both labels are shifted so that they stay centered under the outer indicator marks
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // With a 200 px marker and a 120 px label, the offset is (200 - 120) /
                            // 2 = 40 px to the right, so the label's centre lands 100 px from the
                            // start edge. The offset is read inside the placement lambda, so an
                            // update from onSizeChanged re-places the label without measuring it
                            // again.
                            Text(
                                text = stringResource(2131951772),
                                modifier = Modifier
                                    .onSizeChanged { startLabelOffset.floatValue = (markerSizePx - it.width) / 2f }
                                    .offset { IntOffset(startLabelOffset.floatValue.roundToInt(), 0) },
                                style = LabelTextStyle.copy(color = LabelTextColor, fontSize = 18.sp)
                            )
                            // The label is end-aligned, so with the same sizes the offset is (120
                            // - 200) / 2 = -40 px, moving it left until its centre is 100 px from
                            // the end edge. A label wider than the marker gets a positive offset
                            // and moves right.
                            Text(
                                text = stringResource(2131951685),
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .onSizeChanged { endLabelOffset.floatValue = (it.width - markerSizePx) / 2f }
                                    .offset { IntOffset(endLabelOffset.floatValue.roundToInt(), 0) },
                                style = LabelTextStyle.copy(color = LabelTextColor, fontSize = 18.sp)
                            )
                        }
                        SpacerHeight(8.dp)
                        // Both branches end with 98 dp, which leaves room at the end of the scroll
                        // column under the element aligned to the bottom of the Box.
                        if (smallScreen) {
                            CompactSpacer(30f)
                            SpacerHeight(98.dp)
                        } else {
                            CompactSpacer(1f)
                            SpacerHeight(98.dp)
                        }
                    }
                }
                // Placed after the Column inside the Box, so it is drawn on top of the scrolling
                // content; onNextClick is passed straight through.
                d_2.g(true, Modifier.align(Alignment.BottomCenter), onNextClick)
            }

            // Keyed on pagerState, so one collector runs for the life of this pager. snapshotFlow
            // emits the starting page and then only changed values, so onItemChanged is not called
            // twice in a row with the same page.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect { onItemChanged(it) }
            }
        }
    }

    @Composable
    fun ItemPager(
        modifier: Modifier,
        pagerState: PagerState,
        onItemChanged: (Int) -> Unit
    ) {
        // On a 360 dp wide screen the pages are 180 dp wide with 90 dp padding on each side, so
        // the current page sits centred and each neighbour shows 90 dp. beyondViewportPageCount
        // keeps two extra pages on each side composed, so their animations are loaded before they
        // scroll into view.
        val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = (screenWidth / 4).dp),
            pageSize = PageSize.Fixed((screenWidth / 2).dp),
            beyondViewportPageCount = 2
        ) { page ->
            FireLevelAnimation(
                modifier = Modifier.clickable { onItemChanged(page) },
                selectedIndex = page,
                isVisible = page == pagerState.currentPage,
                focusedIndex = pagerState.currentPage
            )
        }
    }

    @Composable
    fun FireLevelAnimation(modifier: Modifier, selectedIndex: Int, isVisible: Boolean, focusedIndex: Int) {
        // Any index other than 0, 1 or 2 falls back to the first-level animation, so the pager's
        // later pages reuse it.
        val resourceId = when (selectedIndex) {
            0 -> R.raw.fire_level1
            1 -> R.raw.fire_level2
            2 -> R.raw.fire_level3
            else -> R.raw.fire_level1
        }
        // These values survive recomposition; the effect below runs again each time the focused
        // page changes, setting isPlaying back to true and recording the current time.
        val isPlaying = remember { mutableStateOf(true) }
        val playStartTime = remember { mutableLongStateOf(0L) }
        LaunchedEffect(focusedIndex) {
            isPlaying.value = true
            playStartTime.longValue = System.currentTimeMillis()
        }
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resourceId))

        // Progress is driven by the composition once it has loaded, with playback controlled by
        // isPlaying.
        val lottieAnimationState = animateLottieCompositionAsState(
            composition,
            isPlaying = isPlaying.value
        )

        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Pages other than the focused one report progress 0 and show their first frame. The
            // 180 dp circle with 33 dp padding leaves a 114 dp square for the animation.
            LottieAnimation(
                composition = composition,
                progress = { if (isVisible) lottieAnimationState.progress else 0f },
                modifier = m_2.n(Modifier.size(180.dp), CircleShape)
                    .background(Color.Gray)
                    .padding(33.dp),
                contentScale = ContentScale.Fit
            )
        }

    }

}
