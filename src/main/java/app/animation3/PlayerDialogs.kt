/*
 * Compose UI for a video player screen and its dialogs. playerScreen builds one player from two
 * media paths and then, depending on flags of the given PriceInfo, starts playback with a fade-in,
 * wires an ActionLauncher that reports PlaybackStarted, shows PlayerEventPanel, and slides up a
 * panel holding closeContinueBar. playerPanel embeds an Android view and hands it to a
 * PlaybackState a single time, with callbacks that reach the newest close and continue lambdas.
 * isPlaying is the state shared between the playback-start effect and the event reporting.
 */
package app.animation3

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.debug.ActionLauncher
import media.PlaybackState
import app.iap3.PriceInfo
import video.VideoHelper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Player dialog composables.
 */
object PlayerDialogs {

    @Composable
    fun playerPanel(
        state: PlaybackState,
        onClose: () -> Unit,
        onContinue: () -> Unit,
    ) {
        // Set on the first update so state.attach runs once per composition; AndroidView calls
        // update again on later recompositions, and without this flag the view would be attached
        // again.
        val coverStarted = remember { mutableStateOf(false) }
        // Wrapped so the callbacks handed to attach a single time still call whatever onClose and
        // onContinue the latest recomposition passed, not the ones captured when attach ran.
        val currentOnClose by rememberUpdatedState(onClose)
        val currentOnContinue by rememberUpdatedState(onContinue)
        // Square player on devices where the shared check says so, full size otherwise
        val panelModifier = if (com.facebook.appevents.h_2.X()) {
            Modifier.fillMaxSize().aspectRatio(1f, false)
        } else {
            Modifier.fillMaxSize()
        }
        AndroidView(
            factory = ::createPlayerView,
            modifier = panelModifier,
            onRelease = { },
            update = { view ->
                if (!coverStarted.value) {
                    coverStarted.value = true
                    state.attach(view, { currentOnContinue() }, { currentOnClose() })
                }
            },
        )
    }

    @Composable
    fun closeContinueBar(modifier: Modifier, onClose: () -> Unit, onContinue: (() -> Unit)? = null) {
        Row(
            modifier = modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth()
                .background(Color.Transparent),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a continue action the close button sits at the end
            if (onContinue == null) {
                // Inside a Row the weighted spacer takes all free width, so the close button is
                // pushed to the end edge.
                Spacer(Modifier.weight(1f))
            }

            // Close button
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .size(35.dp)
                    .clip(CircleShape)
                    .clickable { onClose() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.iap_close),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.textPrimary.copy(alpha = 0.2f)
                )
            }

            if (onContinue != null) {
                // Here the spacer sits between the two buttons, keeping close at the start and
                // continue at the end.
                Spacer(Modifier.weight(1f))
                // RoundedCornerShape with an Int takes a percent of the size, so corners are
                // slightly rounded. Clip comes before clickable so the ripple stays inside that
                // shape. clickable comes before the inner padding, so the 9 dp sides are part of
                // the tap area.
                Row(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .height(35.dp)
                        .clip(RoundedCornerShape(4))
                        .clickable { onContinue() }
                        .padding(horizontal = 9.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The span covers the whole string, so all of the continue label is
                    // underlined.
                    Text(
                        text = AnnotatedString(
                            stringResource(R.string.continue_val),
                            SpanStyle(textDecoration = TextDecoration.Underline)
                        ),
                        color = AppColors.textPrimary.copy(alpha = 0.2f),
                        style = TextStyles.body.copy(fontSize = 16.sp)
                    )
                }
            }
        }
    }

    /**
     * Both paths are computed once, when the object is first accessed, and passed to the player in
     * this order.
     */
    val primaryMediaPath = com.bumptech.glide.c_2.o("", "")
    val fallbackMediaPath = com.bumptech.glide.c_2.o("", "")

    @Composable
    fun playerScreen(
        state: PriceInfo,
        onClose: () -> Unit,
        onEvent: (PlayerEvent) -> Unit,
        onContinue: () -> Unit,
        onRestore: () -> Unit
    ) {
        // An empty BackHandler consumes system back presses while this screen is composed, so back
        // does nothing here.
        BackHandler { }
        Box(modifier = Modifier.fillMaxSize()) {
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            // Remembered without keys, so the player is built once for the life of this
            // composition and kept across recompositions, with sources in primary-then-fallback
            // order.
            val exoPlayer = remember {
                val sources = listOf(primaryMediaPath, fallbackMediaPath).map { rawPath ->
                    VideoHelper.getVideoFile(context, com.bumptech.glide.c_2.o("", ""), rawPath)
                }
                VideoHelper.createVideoPlayer(context, sources, true)
            }
            val isPlaying = remember { mutableStateOf(false) }

            if (state.flagSeven) {
                // hasStarted starts false and turns true in the effect after the first
                // composition, so AnimatedVisibility sees a change and runs its fadeIn instead of
                // appearing already visible.
                val hasStarted = remember { mutableStateOf(false) }
                AnimatedVisibility(
                    visible = hasStarted.value,
                    modifier = Modifier.fillMaxSize(),
                    enter = fadeIn()
                ) {
                    // Runs when the animated content first enters composition and is keyed on
                    // exoPlayer, so it fires once per player. Setting isPlaying here drives the
                    // PlaybackStarted effect below when flagFive is also set.
                    LaunchedEffect(exoPlayer) {
                        exoPlayer.play()
                        isPlaying.value = true
                    }
                }
                LaunchedEffect(Unit) {
                    hasStarted.value = true
                }
            }

            if (state.flagFive) {
                // Rebuilt whenever scope, context, player or onEvent change, so a caller that
                // passes a new onEvent lambda on each recomposition gets a new ActionLauncher each
                // time.
                val onPlay = remember(scope, context, exoPlayer, onEvent) {
                    ActionLauncher(scope, context, exoPlayer, isPlaying, onEvent)
                }
                com.facebook.appevents.h_2.f(onPlay, onEvent)
                // Keyed on isPlaying.value, so it restarts on every change and reports
                // PlaybackStarted each time the value turns true; false, true, false, true sends
                // two events.
                LaunchedEffect(isPlaying.value) {
                    if (isPlaying.value) {
                        onEvent(PlayerEvent.PlaybackStarted)
                    }
                }
            }

            if (state.flagFour) {
                PlayerEventPanel(onEvent)
            }

            if (state.flagSix) {
                val showProgress = remember { mutableStateOf(false) }
                val progress = remember { mutableFloatStateOf(0f) }
                val offsetX = remember { Animatable(0f) }
                val offsetY = remember { Animatable(0f) }
                val contentAlpha = remember { mutableFloatStateOf(1f) }
                LaunchedEffect(Unit) {
                    // Snapping to the screen height in pixels first puts the content fully below
                    // the screen, for example at 2400 on a 2400 px tall display. Only after the
                    // snap is the bar shown, so it never appears at offset 0 before the slide.
                    // animateTo then moves it to 0 with the default spring.
                    offsetY.snapTo(context.resources.displayMetrics.heightPixels.toFloat())
                    showProgress.value = true
                    offsetY.animateTo(0f)
                }
                Surface(color = AppColors.background) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer {
                                translationX = offsetX.value
                                translationY = offsetY.value
                                alpha = contentAlpha.floatValue
                            }
                    ) {
                        if (showProgress.value) {
                            closeContinueBar(Modifier, onClose, onContinue)
                        }
                    }
                }
            }
        }
    }
}
