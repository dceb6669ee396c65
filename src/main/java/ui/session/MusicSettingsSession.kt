package ui.session

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.media.music.activity.MusicActivity
import app.music.MusicSettings
import app.player.ActionDragListener
import app.player.ActionMenuTouchListener
import app.player.BooleanEnabledEvent
import app.player.BooleanEventB
import app.player.BooleanEventC
import app.player.ContentRenderer
import app.player.IntIndexEvent
import app.player.MusicEnabledEvent
import app.player.RedDotHost
import app.player.SpeedEvent
import app.tts.TtsManager
import app.ui7.CommonUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mediascan.MediaScanner
import music.MusicBinder
import nc.MusicPlayerController
import ui.controls.ActionFragmentCallback
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2

/**
 * The workout sound settings screen's answers to its content (MusicPlayerScreenKt): switches, steppers and the music
 * volume go to the screen's view model (which stores them), the music buttons to the bound music service.
 */
class MusicSettingsSession(private val activity: WorkoutSettingsActivityV2) : ActionFragmentCallback {
    private val viewModel get() = activity.viewModel
    private val binder: MusicBinder? get() = activity.adapter

    /** Closes the screen (the sheet's close icon). */
    fun dismiss() = activity.finish()

    override fun onTopSwitchChange(checked: Boolean) = viewModel.handleEvent(BooleanEventC(checked))

    override fun onMusicSwitchChange(checked: Boolean) = viewModel.handleEvent(MusicEnabledEvent(checked))

    override fun onMusicInfoClick() = openMusicList()

    override fun onPlaylistClick() = openMusicList()

    private fun openMusicList() = activity.startActivity(Intent(activity, MusicActivity::class.java))

    override fun onPreviousClick() {
        val b = binder ?: return
        val previous = MusicBinder.previousItem
        if (previous != null) b.play(previous, 6) else b.replay()
    }

    override fun onPlayPauseClick() {
        val b = binder ?: return
        if (MusicPlayerController.isPlaying()) b.pause() else b.play()
    }

    override fun onNextClick() {
        val b = binder ?: return
        MediaScanner.nextSong(MusicBinder.currentItem)?.let { b.play(it, 6) }
    }

    /** Loop all -> repeat one -> shuffle -> loop all; the player's next-song choice reads the same setting. */
    override fun onPlayModeClick() {
        val mode = (MusicSettings.loopStyle + 1) % 3
        MusicSettings.loopStyle = mode
        viewModel.updateState { s -> s.copy(config = s.config?.copy(playMode = mode)) }
    }

    override fun onMusicVolumeChange(volume: Float) = viewModel.handleEvent(SpeedEvent(volume))

    /** A shown tip hides after 3 s (opened from a workout, the screen's own delay coroutine does that). */
    override fun onTipVisibilityChange(visible: Boolean) {
        if (!visible || activity.mode == 1) return
        activity.lifecycleScope.launch {
            delay(3000)
            viewModel.handleEvent(ContentRenderer())
        }
    }

    /** The voice module keeps the switch ("speaker_mute"); the view model reads it back. */
    override fun onVoiceSwitchChange(checked: Boolean) {
        if (checked == TtsManager.isSpeakerMuted()) TtsManager.toggleSpeakerMute(activity)
        viewModel.handleEvent(RedDotHost())
    }

    override fun onSoundEffectSwitchChange(checked: Boolean) = viewModel.handleEvent(BooleanEnabledEvent(checked))

    override fun onSoundVolumeChange(volume: Float) {
        viewModel.updateState { it.copy(soundVolume = volume) }
    }

    override fun onCountDownDecrease() = viewModel.handleEvent(BooleanEventB(false))

    override fun onCountDownIncrease() = viewModel.handleEvent(IntIndexEvent(0))

    override fun onIntervalDecrease() = viewModel.handleEvent(ActionDragListener())

    override fun onIntervalIncrease() = viewModel.handleEvent(ActionMenuTouchListener())

    /** The extra entry (mode 3) opens the paywall. */
    override fun onExtraEntryClick() = CommonUtils.openIapPage(activity, 0, "")
}
