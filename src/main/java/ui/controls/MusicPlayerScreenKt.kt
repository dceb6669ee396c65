/*
 * Draws a workout's music and sound settings panel from stateless composables that read everything
 * from a WorkoutUiState and report every user action through an ActionFragmentCallback.
 * MusicPlayerSheet adds a title row and an optional close icon, then hands off to
 * MusicPlayerContent. That content stacks a top switch, a card holding PlayerInfo then
 * VolumeControl, the count picker unless in pause mode, an optional extra entry and a bottom
 * spacer. No composable here changes state itself: switches, sliders and buttons only call the
 * callback, and the UI updates when the owner passes a new state back in. Controls that depend on
 * music, voice or sound effects are disabled and covered by a half-transparent white overlay while
 * their feature is off.
 */
package ui.controls

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import config.CountRanges
import app.fonts.FontStyles
import java.io.File
import java.util.Locale
import app.ruler.compose.AppColors
import theme.AppTextStyles
import ui.icon.AppIcon
import ui.session.MusicSettingsSession
import app.player.WorkoutUiState
import ui.tips.MusicTip
import ui.widget.AutoResizeText
import ui.widget.AutoSizeConfig
import ui.widget.DecreaseButton
import ui.widget.IncreaseButton
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Emits several siblings: the music switch row, the player card with artwork, title, time, an
 * optional transport row and a volume slider, and then a trailing spacer. Because it has no root
 * container of its own, their arrangement depends on the caller, which here is a Column in
 * MusicPlayerContent.
 */
@Composable
fun PlayerInfo(state: WorkoutUiState, callbacks: ActionFragmentCallback) {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label dims to half opacity when music is off. This is done in graphicsLayer, so only
        // drawing changes and the layout stays the same.
        Text(
            text = stringResource(2131951756),
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp)
                .graphicsLayer { alpha = if (state.isMusicOn) 1f else 0.5f },
            style = FontStyles.label().copy(fontSize = 18.sp),
        )
        // The switch only reports the new value. Its checked state is read from state.isMusicOn,
        // so it visibly flips only after the owner updates the state and recomposes.
        Switch(
            checked = state.isMusicOn,
            onCheckedChange = { callbacks.onMusicSwitchChange(it) },
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.Primary,
                uncheckedThumbColor = AppColors.SwitchThumbOff,
                uncheckedTrackColor = colorResource(R.color.bg_color_cccccc),
            ),
        )
    }
    // The Box lets the white overlay and the tip draw on top of the card's column. The overlay's
    // matchParentSize makes it cover exactly the column's bounds.
    Box {
        Column {
            // The whole track row, including artwork, title and trailing icon, is clickable only
            // while music is on.
            Row(
                modifier = Modifier
                    .clickable(enabled = state.isMusicOn) { callbacks.onMusicInfoClick() }
                    .padding(horizontal = 20.dp, vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Rotation is driven by changing the target rather than by a running clock. The
                // LaunchedEffect below sets the target to 360 while playing and to 0 otherwise,
                // and animateFloatAsState animates toward it.
                val rotationTarget = remember { mutableFloatStateOf(0f) }
                // While playing, the spec repeats a 2000 ms linear tween, so the artwork turns 0
                // to 360 degrees once every 2 seconds, endlessly. When not playing, a zero-length
                // tween snaps straight to the target, which the effect has set to 0, so the
                // artwork jumps back upright instead of winding down.
                val rotation = animateFloatAsState(
                    targetValue = rotationTarget.floatValue,
                    animationSpec = if (state.currentMusic?.isPlaying == true) {
                        infiniteRepeatable(tween(durationMillis = 2000, easing = LinearEasing))
                    } else {
                        tween(durationMillis = 0)
                    },
                    label = com.bumptech.glide.c_2.o("", ""),
                )
                // Keyed on the playing flag, so it re-runs only when play state changes. A null
                // track counts as not playing and resets the target to 0.
                LaunchedEffect(state.currentMusic?.isPlaying) {
                    rotationTarget.floatValue = if (state.currentMusic?.isPlaying == true) 360f else 0f
                }
                // Artwork is only loaded when the track has a valid id and its file still exists
                val music = state.currentMusic
                // Yields a uri only for a track whose id is zero or more and whose path names an
                // existing file. A negative id, a null path or a deleted file all give null, and
                // the image then has no artwork to load.
                val artworkUri: Uri? = if (music != null && music.id >= 0L) {
                    val path = music.path
                    if (path != null && File(path).exists()) {
                        // The track id is appended as the last path segment of a base uri. For
                        // example, id 42 produces the base uri followed by "/42".
                        Uri.withAppendedPath(Uri.parse(com.bumptech.glide.c_2.o("", "")), music.id.toString())
                    } else {
                        null
                    }
                } else {
                    null
                }
                // The note icon is set as both placeholder and error painter. Clipping to a circle
                // and rotating in graphicsLayer lets the spin run on every frame without
                // re-measuring the row.
                AsyncImage(
                    model = artworkUri,
                    contentDescription = "",
                    modifier = Modifier
                        .size(46.dp)
                        .clip(CircleShape)
                        .graphicsLayer { rotationZ = rotation.value },
                    placeholder = painterResource(R.drawable.icon_music_note),
                    error = painterResource(R.drawable.icon_music_note),
                )
                // weight(1f) makes the text column take the width left between the 46 dp artwork
                // and the trailing icon.
                Column(modifier = Modifier.padding(horizontal = 16.dp).weight(1f)) {
                    val current = state.currentMusic
                    if (current != null) {
                        Text(
                            text = current.title ?: "",
                            maxLines = 1,
                            style = FontStyles.info().copy(fontSize = 16.sp),
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Live progress with an animated indicator appears only when music is
                            // on and the screen is shown as a dialog. In every other case the row
                            // shows the track's total length only.
                            if (state.isMusicOn && state.isDialog) {
                                val composition by rememberLottieComposition(
                                    LottieCompositionSpec.RawRes(R.raw.music_play)
                                )
                                // With iterations set to Int.MAX_VALUE the animation loops for as
                                // long as the track plays. When isPlaying turns false, it stops
                                // where it is.
                                LottieAnimation(
                                    composition = composition,
                                    modifier = Modifier.size(16.dp).padding(4.dp),
                                    isPlaying = current.isPlaying,
                                    iterations = Int.MAX_VALUE,
                                )
                                // Position and duration go through the same formatter and are
                                // joined with a slash. playPosition is converted to Long before
                                // formatting.
                                Text(
                                    text = timeutil.DurationFormat.formatDuration(state.playPosition.toLong()) + "/" +
                                        timeutil.DurationFormat.formatDuration(current.duration),
                                    style = FontStyles.info().copy(
                                        color = AppColors.Primary,
                                        fontSize = 14.sp,
                                    ),
                                )
                            } else {
                                // Duration is in milliseconds, and integer division drops any
                                // remainder. For example, 185,900 ms becomes 185 s, which gives 3
                                // minutes and 5 seconds.
                                val totalSeconds = current.duration / 1000
                                val minutes = totalSeconds / 60
                                val seconds = totalSeconds % 60
                                // Locale.ENGLISH fixes how the two numbers are formatted, whatever
                                // the device language.
                                Text(
                                    text = String.format(Locale.ENGLISH, "", minutes, seconds),
                                    style = FontStyles.info().copy(
                                        color = AppColors.TextSecondary,
                                        fontSize = 14.sp,
                                    ),
                                )
                            }
                        }
                    }
                }
                // The trailing icon sits at the end of the clickable row, after the weighted text
                // column.
                AppIcon(painterResource(R.drawable.icon_calendar_arrow))
            }
            // Transport controls appear only in dialog mode and only when a track is loaded.
            if (state.isDialog && state.currentMusic != null) {
                Row(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 2.dp, end = 24.dp, bottom = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Each transport icon is 24 dp, tinted the same colour, and clickable only
                    // while music is on. SpaceBetween spreads the five icons evenly across the
                    // row.
                    Image(
                        painter = painterResource(R.drawable.icon_music_playlist),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(enabled = state.isMusicOn) { callbacks.onPlaylistClick() },
                        colorFilter = ColorFilter.tint(AppColors.IconTint),
                    )
                    Image(
                        painter = painterResource(R.drawable.icon_music_pre),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(enabled = state.isMusicOn) { callbacks.onPreviousClick() },
                        colorFilter = ColorFilter.tint(AppColors.IconTint),
                    )
                    // Shows pause while the track plays and play otherwise. A tap only reports the
                    // click, and the owner decides what toggling means.
                    Image(
                        painter = painterResource(
                            if (state.currentMusic?.isPlaying == true) R.drawable.icon_music_pause_v1
                            else R.drawable.icon_music_play_v1
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(enabled = state.isMusicOn) { callbacks.onPlayPauseClick() },
                        colorFilter = ColorFilter.tint(AppColors.IconTint),
                    )
                    Image(
                        painter = painterResource(R.drawable.icon_music_next),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(enabled = state.isMusicOn) { callbacks.onNextClick() },
                        colorFilter = ColorFilter.tint(AppColors.IconTint),
                    )
                    // Mode 1 picks the repeat-one icon and mode 2 the shuffle icon. Mode 0, a null
                    // track or any other value falls back to the loop-all icon.
                    val playModeIcon = when (state.currentMusic?.playMode ?: 0) {
                        1 -> R.drawable.icon_music_repeat_one
                        2 -> R.drawable.icon_music_shuffle_playback
                        else -> R.drawable.icon_music_loop_all
                    }
                    Image(
                        painter = painterResource(playModeIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(enabled = state.isMusicOn) { callbacks.onPlayModeClick() },
                        colorFilter = ColorFilter.tint(AppColors.IconTint),
                    )
                }
            }
            Row(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppIcon(painterResource(R.drawable.icon_volume_minus))
                // The slider is usable only when music is on and a track exists.
                val sliderEnabled = state.isMusicOn && state.currentMusic != null
                // Material's Slider defaults to a 0f to 1f range, so musicVolume is read on that
                // scale. When the slider is disabled it shows 0 instead of the stored volume. The
                // stored value is untouched, so it reappears once music is on again.
                Slider(
                    value = if (state.isMusicOn && state.currentMusic != null) state.musicVolume else 0f,
                    onValueChange = { callbacks.onMusicVolumeChange(it) },
                    modifier = Modifier.height(30.dp).padding(horizontal = 5.dp).weight(1f),
                    enabled = sliderEnabled,
                    colors = SliderDefaults.colors(
                        disabledThumbColor = AppColors.TrackDisabled,
                        activeTrackColor = AppColors.Primary,
                        inactiveTrackColor = AppColors.TrackInactive,
                        disabledActiveTrackColor = AppColors.TrackDisabled,
                        disabledInactiveTrackColor = AppColors.TrackInactive,
                    ),
                )
                AppIcon(painterResource(R.drawable.icon_volume_add))
            }
        }
        // Overlay alpha is 0 when music is on and 0.5 when off, which washes out the card. The
        // music switch row lies outside this Box, so it is never covered and music can always be
        // turned back on.
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { alpha = if (state.isMusicOn) 0f else 0.5f }
                .background(Color.White, RectangleShape)
        )
        // The tip fades in and out at the bottom centre, drawn over the card and the overlay.
        AnimatedVisibility(
            visible = state.showTip,
            modifier = Modifier.padding(bottom = 30.dp).align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            MusicTip(state)
        }
        // Reports every change of showTip to the owner, including its initial value when first
        // composed.
        LaunchedEffect(state.showTip) {
            callbacks.onTipVisibilityChange(state.showTip)
        }
    }
    // Separates this player block from the voice and sound rows that VolumeControl emits next in
    // the same column.
    Spacer(modifier = Modifier.height(13.dp))
}

/**
 * Emits a voice switch row, a sound-effect switch row and one shared volume slider. The slider is
 * disabled and washed out only when both switches are off.
 */
@Composable
fun VolumeControl(state: WorkoutUiState, callbacks: ActionFragmentCallback) {
    Row(
        modifier = Modifier.padding(start = 20.dp, top = 13.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // As with the music label, opacity follows the voice switch without affecting layout.
        Text(
            text = stringResource(2131953421),
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp)
                .graphicsLayer { alpha = if (state.voiceOn) 1f else 0.5f },
            style = AppTextStyles.Body.copy(fontSize = 18.sp),
        )
        // Checked state comes from state.voiceOn. The change is only reported through the
        // callback.
        Switch(
            checked = state.voiceOn,
            onCheckedChange = { callbacks.onVoiceSwitchChange(it) },
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.Primary,
                uncheckedThumbColor = AppColors.SwitchThumbOff,
                uncheckedTrackColor = colorResource(R.color.bg_color_cccccc),
            ),
        )
    }
    Row(
        modifier = Modifier.padding(start = 20.dp, top = 13.dp, end = 20.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This label dims independently of the voice row, following only soundEffectOn.
        Text(
            text = stringResource(2131953413),
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp)
                .graphicsLayer { alpha = if (state.soundEffectOn) 1f else 0.5f },
            style = AppTextStyles.Body.copy(fontSize = 18.sp),
        )
        Switch(
            checked = state.soundEffectOn,
            onCheckedChange = { callbacks.onSoundEffectSwitchChange(it) },
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.Primary,
                uncheckedThumbColor = AppColors.SwitchThumbOff,
                uncheckedTrackColor = colorResource(R.color.bg_color_cccccc),
            ),
        )
    }
    Box {
        // Either feature keeps the slider live. For example, voice off with effects on still
        // enables it, and only both off disables it.
        val isEnabled = state.soundEffectOn || state.voiceOn
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 18.dp, end = 20.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The minus and plus icons dim with the slider, because the overlay alone would only
            // half-whiten them.
            AppIcon(
                painterResource(R.drawable.icon_volume_minus),
                Modifier.alpha(if (isEnabled) 1f else 0.5f),
            )
            // Shows 0 while disabled, using the same 0f to 1f default range as the music slider.
            // soundVolume itself is left as stored.
            Slider(
                value = if (isEnabled) state.soundVolume else 0f,
                onValueChange = { callbacks.onSoundVolumeChange(it) },
                modifier = Modifier.height(30.dp).padding(horizontal = 5.dp).weight(1f),
                enabled = isEnabled,
                colors = SliderDefaults.colors(
                    disabledThumbColor = AppColors.TrackDisabled,
                    activeTrackColor = AppColors.Primary,
                    inactiveTrackColor = AppColors.TrackInactive,
                    disabledActiveTrackColor = AppColors.TrackDisabled,
                    disabledInactiveTrackColor = AppColors.TrackInactive,
                ),
            )
            AppIcon(
                painterResource(R.drawable.icon_volume_add),
                Modifier.alpha(if (isEnabled) 1f else 0.5f),
            )
        }
        // This overlay covers only the slider row, since it matches the size of this Box and not
        // the switch rows above it.
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { alpha = if (isEnabled) 0f else 0.5f }
                .background(Color.White, RectangleShape)
        )
    }
}

/**
 * Two stepper rows, for count-down and interval values. Each shows the current number between
 * decrease and increase buttons.
 */
@Composable
fun CountPicker(state: WorkoutUiState, callbacks: ActionFragmentCallback) {
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White, RectangleShape)
            .padding(start = 20.dp, top = 24.dp, end = 18.dp, bottom = 24.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.count_down),
                modifier = Modifier.weight(1f),
                style = AppTextStyles.Body.copy(fontSize = 18.sp),
            )
            Spacer(modifier = Modifier.width(20.dp))
            val countDown = state.countDownValue
            // The buttons are enabled by comparing the value to the ends of its range. A value
            // equal to the range's last entry disables increase, and one equal to its first
            // disables decrease. Values outside the range disable only the button that would move
            // further out.
            val canIncrease = countDown < CountRanges.COUNT_DOWN_RANGE.last
            val canDecrease = countDown > CountRanges.COUNT_DOWN_RANGE.first
            // The decrease button passes the canDecrease flag, a half-transparent accent colour
            // and a click lambda that only reports the decrease.
            DecreaseButton(canDecrease, AppColors.Accent.copy(alpha = 0.5f)) {
                callbacks.onCountDownDecrease()
            }
            // The 50 dp minimum width keeps the buttons from shifting when the number gains or
            // loses a digit.
            Text(
                text = countDown.toString(),
                modifier = Modifier.widthIn(min = 50.dp),
                style = AppTextStyles.Number.copy(fontSize = 18.sp, textAlign = TextAlign.Center),
            )
            IncreaseButton(canIncrease, AppColors.Accent.copy(alpha = 0.5f)) {
                callbacks.onCountDownIncrease()
            }
        }
        Row(
            modifier = Modifier.padding(top = 35.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The interval label may wrap to two lines and resize to fit, while the weight keeps
            // the stepper pinned at the end.
            AutoResizeText(
                text = stringResource(2131953032),
                modifier = Modifier.weight(1f),
                maxLines = 2,
                style = AppTextStyles.Body.copy(fontSize = 18.sp),
                autoSize = AutoSizeConfig(),
            )
            Spacer(modifier = Modifier.width(20.dp))
            val interval = state.intervalValue
            // Uses the same bound rule as the count-down row, but against INTERVAL_RANGE.
            val canIncrease = interval < CountRanges.INTERVAL_RANGE.last
            val canDecrease = interval > CountRanges.INTERVAL_RANGE.first
            DecreaseButton(canDecrease, AppColors.Accent.copy(alpha = 0.5f)) {
                callbacks.onIntervalDecrease()
            }
            Text(
                text = interval.toString(),
                modifier = Modifier.widthIn(min = 50.dp),
                style = AppTextStyles.Number.copy(fontSize = 18.sp, textAlign = TextAlign.Center),
            )
            IncreaseButton(canIncrease, AppColors.Accent.copy(alpha = 0.5f)) {
                callbacks.onIntervalIncrease()
            }
        }
    }
}

/**
 * Vertically scrolling body of the sheet, made of separate rounded white cards. The caller's state
 * decides which optional cards appear.
 */
@Composable
fun MusicPlayerContent(state: WorkoutUiState, callbacks: ActionFragmentCallback) {
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // Each card clips to rounded corners before painting the white background, so the
        // background follows the curve.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White, RectangleShape)
                .padding(horizontal = 20.dp, vertical = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(2131953416),
                modifier = Modifier.weight(1f).padding(end = 10.dp),
                style = AppTextStyles.Body.copy(fontSize = 18.sp),
            )
            // The top switch reports only through onTopSwitchChange. Nothing else in this content
            // reads topSwitchOn.
            Switch(
                checked = state.topSwitchOn,
                onCheckedChange = { callbacks.onTopSwitchChange(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = AppColors.Primary,
                    uncheckedThumbColor = AppColors.SwitchThumbOff,
                    uncheckedTrackColor = colorResource(R.color.bg_color_cccccc),
                ),
            )
        }
        // PlayerInfo and VolumeControl emit loose siblings, so this Column is what stacks them
        // into one card.
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White, RectangleShape)
                .padding(top = 8.dp, bottom = 24.dp)
        ) {
            PlayerInfo(state, callbacks)
            VolumeControl(state, callbacks)
        }
        // Pause mode hides the count-down and interval picker entirely.
        if (!state.isPauseMode) {
            CountPicker(state, callbacks)
        }
        // The extra entry is a 75 dp clickable card whose tap is only reported through
        // onExtraEntryClick.
        if (state.showExtraEntry) {
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color.White, RectangleShape)
                    .clickable { callbacks.onExtraEntryClick() }
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.ad_only_one_free),
                    style = AppTextStyles.Body.copy(color = AppColors.Primary, fontSize = 18.sp),
                )
            }
        }
        // The bottom spacer is 24 dp in dialog mode and 110 dp otherwise, and it is the last item
        // scrolled into view.
        if (state.isDialog) {
            Spacer(modifier = Modifier.height(24.dp))
        } else {
            Spacer(modifier = Modifier.height(110.dp))
        }
    }
}

/**
 * Sheet root: a header row whose title and close icon depend on state, followed by the scrolling
 * content.
 */
@Composable
fun MusicPlayerSheet(
    state: WorkoutUiState,
    session: MusicSettingsSession,
) {
    Column {
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title reads pause in pause mode and today's workout otherwise.
            Text(
                text =
                    stringResource(
                        if (state.isPauseMode) R.string.pause else R.string.todays_workout
                    ),
                modifier = Modifier.weight(1f).padding(end = 10.dp),
                style = AppTextStyles.Headline.copy(fontSize = 20.sp),
            )
            // A close icon appears only in dialog mode. At 0.2 alpha it stays faint, and a tap
            // calls session.dismiss.
            if (state.isDialog) {
                Image(
                    painter = painterResource(R.drawable.icon_setting_dialog_close),
                    contentDescription = "",
                    modifier = Modifier.alpha(0.2f).clickable { session.dismiss() },
                )
            }
        }
        // The session is passed as the callback receiver, so it is also an ActionFragmentCallback
        // and handles every switch, slider and button event below.
        MusicPlayerContent(state = state, callbacks = session)
    }
}
