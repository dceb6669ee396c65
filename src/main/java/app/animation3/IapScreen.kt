/*
 * Builds a screen with a top button, two auto-sized headings, a three-item step block and an
 * optional looping Lottie background. One launched effect hands every state holder, the lifecycle
 * owner and onEvent to runIapIntro once. A second effect reruns animateLayerValue on each change
 * of the layer flag. The resulting layerValue reaches the main column's graphicsLayer through
 * FloatLayerBlock.
 */
package app.animation3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.events.EventAction
import app.header.HeaderSpacer
import app.layers.FloatLayerBlock
import app.ruler.compose.AppColors
import app.theme.AppTextStyles
import app.units.scaledSp
import app.widget.AutoSizeConfig
import app.widget.AutoSizeText
import app.widget.VerticalSpacer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

object IapScreen {
    @JvmStatic
    @Composable
    fun IapContent(onEvent: (Any?) -> Unit) {
        // All states are remembered so recompositions keep whatever the effects have written.
        // Alpha starts at 0, slide offset at 40, the three item values at 0 and the layer value at
        // 1.
        val alpha = remember { mutableFloatStateOf(0f) }
        val slideOffset = remember { mutableFloatStateOf(40f) }
        val layerAnimating = remember { mutableStateOf(false) }
        val layerValue = remember { mutableFloatStateOf(1f) }
        val firstItemValue = remember { mutableFloatStateOf(0f) }
        val secondItemValue = remember { mutableFloatStateOf(0f) }
        val thirdItemValue = remember { mutableFloatStateOf(0f) }
        val lottieVisible = remember { mutableStateOf(false) }

        val lifecycleOwner = LocalLifecycleOwner.current

        // With Unit as key the intro runs once per entry into composition, never restarts on
        // recomposition, and is cancelled when the screen leaves composition.
        LaunchedEffect(Unit) {
            runIapIntro(
                lifecycleOwner,
                lottieVisible,
                alpha,
                slideOffset,
                firstItemValue,
                secondItemValue,
                thirdItemValue,
                onEvent,
                layerAnimating
            )
        }

        // Restarts whenever the layer flag flips.
        LaunchedEffect(layerAnimating.value) {
            // Compose cancels the previous coroutine before starting the new one, so two layer
            // animations never run at the same time.
            animateLayerValue(layerAnimating, layerValue)
        }

        // The Box is emitted before the Column, so the looping animation (Int.MAX_VALUE
        // iterations) sits beneath the text. It exists only while lottieVisible is true.
        if (lottieVisible.value) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.iap_1step_flower))

            Box(modifier = Modifier.fillMaxSize()) {
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    iterations = Int.MAX_VALUE,
                    contentScale = h3.j_2.a
                )
            }
        }

        // Remembered once, so every recomposition passes the same block, built from the layerValue
        // state object rather than its current number, to graphicsLayer.
        val layerBlock = remember { FloatLayerBlock(layerValue, 26) }
        Column(
            modifier = Modifier.fillMaxSize().graphicsLayer(layerBlock),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderSpacer()

            // Keyed on onEvent, the click action is rebuilt only when a different callback
            // arrives; 25 goes with it unchanged.
            val topButtonClick = remember(onEvent) { EventAction(onEvent, 25) }
            IapTopButton(Modifier.align(Alignment.End), topButtonClick)

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AutoSizeText(
                    text = stringResource(2131953745),
                    modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.heading.copy(
                        color = AppColors.titleText,
                        fontSize = 34.scaledSp,
                        lineHeight = 46.scaledSp
                    )
                )
                VerticalSpacer(4f)
                // Unlike the first heading, this one is capped at three lines and given an
                // AutoSizeConfig with 10 scaled sp.
                AutoSizeText(
                    text = stringResource(2131953787),
                    modifier = Modifier.padding(horizontal = 28.dp).fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    lineHeight = 46.scaledSp,
                    maxLines = 3,
                    style = AppTextStyles.heading.copy(
                        color = AppColors.subtitleText,
                        fontSize = 42.scaledSp
                    ),
                    autoSize = AutoSizeConfig(10.scaledSp)
                )
            }

            VerticalSpacer(27f)

            ConstraintLayout(modifier = r2.r.G(Modifier.fillMaxWidth(), 1f)) {
                // IapSteps gets the state holders themselves, so values written by the intro
                // effect reach the steps without new arguments.
                IapSteps(alpha, slideOffset, firstItemValue, secondItemValue, thirdItemValue)
            }

            // Computed once per entry and not re-evaluated on recomposition; when true the bottom
            // spacer shrinks from 40 to 20.
            val reducedSpacing = remember { com.facebook.appevents.h_2.a0() }
            VerticalSpacer(if (!reducedSpacing) 40f else 20f)
        }
    }
}
