/*
 * Compose screens for a guided flow, built from GuideNavGraph pieces. observeEffects wires an
 * image loader, four fixed GuideTransition objects and an error handler into a navigation graph.
 * showDetails lays a header with a back button and step progress over a tab host, and adds a stage
 * banner when the profile's isPremium flag is set. videoPlayer builds one ExoPlayer, starts
 * playback once and ties the player to the lifecycle. User actions leave through onEvent, wrapped
 * in CallbackAction or MappingCallback with an integer code.
 */
package app.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.debug.CallbackAction
import app.guidev3.GuideTransition
import app.guidev3.GuideRoutes
import app.guidev3.GuideNavGraph
import app.guidev3.GuideStyle
import app.ui.compose2.MappingCallback
import app.model.DataGroup
import app.model.UserProfile
import androidx.media3.exoplayer.ExoPlayer.Builder as PlayerBuilder
import app.guidev3.StepProgress
import app.settings2.Settings2
import app.ruler.compose.AppColors
import com.bumptech.glide.c_2
import com.facebook.appevents.m_2
import androidx.compose.ui.draw.alpha
import app.guidev3.GuideStageBanner
import java.util.Locale
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

object PlayerScreens {
    /**
     * Both titles are computed once, when the object is first initialised, not on each
     * recomposition.
     */
    val defaultTitle: String = c_2.o("", "")
    val fallbackTitle: String = c_2.o("", "")

    @Composable
    fun observeEffects(onEffect: (Int) -> Unit) {
        val imageLoader = GuideNavGraph.rememberImageLoader()
        // Unkeyed remember keeps the same transition instances for as long as this composable
        // stays in composition.
        val forward = remember { GuideTransition(13) }
        val forward1 = remember { GuideTransition(14) }
        val forward2 = remember { GuideTransition(15) }
        val forward3 = remember { GuideTransition(16) }
        // Keyed on imageLoader and onEffect, so the handler is rebuilt whenever either changes and
        // never calls a stale callback.
        val reportError = remember(imageLoader, onEffect) { GuideRoutes(14, imageLoader, onEffect) }
        val modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background, GuideStyle.backgroundShape)
        GuideNavGraph.buildNavGraph(
            imageLoader = imageLoader,
            title = if (Settings2.instance.fontFamily.isEmpty() || Settings2.instance.fontFamily == c_2.o("", ""))
                defaultTitle
            else
                fallbackTitle,
            modifier = modifier,
            loadItems = forward,
            loadItem = forward1,
            loadMore = forward2,
            preloadGroup = forward3,
            reportError = reportError,
        )
    }

    @Composable
    fun showState(state: UserProfile, onEvent: (Any?) -> Unit) {
        // Pure delegation, so both entry points render the same screen.
        showDetails(state, onEvent)
    }

    @Composable
    fun showDetails(state: UserProfile, onEvent: (Any?) -> Unit) {
        Box(Modifier.fillMaxSize().background(AppColors.background, GuideStyle.backgroundShape)) {
            Box(Modifier.fillMaxSize()) {
                // zIndex(1f) keeps this header above TabHost, which is a later sibling that fills
                // the same Box and would otherwise draw on top.
                Column(Modifier.fillMaxWidth().zIndex(1f)) {
                    GuideNavGraph.EmbeddedViewHost()

                    Box(Modifier.fillMaxWidth().padding(top = 14.dp)) {
                        // Remembered per onEvent, so the click handler is recreated only when
                        // onEvent changes; it sends code 8.
                        val onBack = remember(onEvent) { CallbackAction(onEvent, 8) as () -> Unit }
                        Box(
                            m_2.n(
                                Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(start = 10.dp),
                                GuideStyle.back,
                            )
                                .clickable(onClick = onBack)
                                .size(44.dp)
                                .padding(10.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_icon_back_black),
                                contentDescription = null,
                                modifier = Modifier.size(17.dp),
                                tint = if (state.isSkipped) {
                                    AppColors.accent
                                } else {
                                    GuideStyle.neutral
                                },
                            )
                        }

                        // Alpha 0 hides the progress but keeps its layout space; the 82dp side
                        // padding clears the back button, which ends 10 + 44 = 54dp from the
                        // start.
                        StepProgress(
                            (
                                Modifier.align(Alignment.Center)).alpha(
                                if (state.isTitleHidden) 0f else 1f,
                            ).padding(horizontal = 82.dp),
                            state,
                        )
                    }
                }

                GuideNavGraph.TabHost(Modifier.fillMaxSize(), state, onEvent)
            }

            // Stage overlay; the first stage also covers the screen with the background colour
            if (state.isPremium) {
                // stageIndex indexes stageList directly, so an out-of-range index or a
                // non-DataGroup element throws during composition.
                val index = state.stageIndex
                if (index == 0) {
                    // Drawn before the banner, so the banner sits on top of this cover.
                    Box(Modifier.fillMaxSize().background(AppColors.background, GuideStyle.backgroundShape)) {}
                }
                val plan = state.stageList[index] as DataGroup
                // The resource is formatted with plan.title and then uppercased with Locale.ROOT,
                // so casing does not change with the device locale.
                val title = stringResource(
                    2131952920,
                    plan.title,
                ).uppercase(Locale.ROOT)
                val subtitle = plan.subtitle.uppercase(Locale.ROOT)
                // Each callback is remembered per onEvent and carries its own code: 5, 9 and 10.
                val onMenu = remember(onEvent) { MappingCallback(onEvent, 5) }
                val onPrev = remember(onEvent) { CallbackAction(onEvent, 9) as () -> Unit }
                val onNext = remember(onEvent) { CallbackAction(onEvent, 10) as () -> Unit }
                GuideStageBanner(state.stageIndex, title, subtitle, onMenu, onPrev, onNext)
            }
        }
    }

    @Composable
    fun videoPlayer(
        onMenuClick: () -> Unit,
        onEvent: (Any?) -> Unit,
    ) {
        val context = LocalContext.current
        // Created once when entering composition; it survives recomposition, and leaving
        // composition builds a fresh player next time.
        val player = remember { PlayerBuilder(context).build() }

        GuideNavGraph.OnboardingPage(onMenuClick)

        // Keyed on Unit, so playback starts only once; repeat mode 0 is Media3's REPEAT_MODE_OFF,
        // so the track plays through once.
        LaunchedEffect(Unit) {
            player.repeatMode = 0
            PlayWelcomeMusic(player).run()
        }

        val lifecycle = LocalLifecycleOwner.current
        // Rebuilt when player or lifecycle changes; DisposableEffect keyed on lifecycle disposes
        // and reruns it when the owner changes.
        val observer = remember(player, lifecycle) { PlayerLifecycleEffect(lifecycle, player, 1) }
        DisposableEffect(lifecycle, observer)

        var error by remember { mutableStateOf(false) }
        LaunchedEffect(error) {
            if (error) {
                error = false
            }
        }
    }
}
