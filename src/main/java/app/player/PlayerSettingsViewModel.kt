/*
 * Holds the player settings screen state and turns each user event into preference writes plus a
 * state update. handleEvent tests the event against one type after another, writes the matching
 * setting to MusicSettings, ReminderSettings, TtsManager or SpeakerPrefs, and then passes a mapper
 * to updateState to build the next WorkoutUiState. Six coroutines started in init load and follow
 * stored values while the screen is alive. A speed change queues a save, and onScreenExit turns
 * that into a sync. Muting all sound first backs up the three switches, and unmuting restores them
 * from those backups.
 */
package app.player

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.TypedViewModel
import app.flow.ParcelableValue
import app.workout.data.ReminderSettings
import store.PreferenceStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.music.MusicSettings
import app.sync.SyncUserData
import tts.TtsManager
import app.player.SettingsEventUpdater as EventStateUpdater
import tts.TtsPrefs

class PlayerSettingsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : TypedViewModel<WorkoutUiState, PreferenceStore>(application, savedStateHandle) {
    /**
     * Only the speed event sets this, and nothing shown resets it, so once it is set every later
     * screen exit starts a sync.
     */
    @JvmField var saveQueued = false

    init {
        // These six jobs run side by side in viewModelScope. They are cancelled with the view
        // model, and launch order does not fix the order in which they finish.
        viewModelScope.launch(block = LoadPlaybackCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch(block = CollectPlaybackCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch(block = BufferTimeoutCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch(block = SettingsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch(block = WaitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch {
            PreferenceLoader(this@PlayerSettingsViewModel).load()
        }
    }

    /**
     * The default state goes to getOrInitUiState and is used when no state exists yet. Its values
     * include four 1.0f levels and the 30/10/30/10 numbers.
     */
    override fun provideParcelable(): ParcelableValue = getOrInitUiState(
        WorkoutUiState(
          1.0f, true, 1.0f, 1.0f, true, true, false, 30, 10, 30, 10, null, false, false, false, 0, true
        )
    ) as WorkoutUiState

    override fun onScreenExit() {
        if (saveQueued) {
            SyncUserData.startSync(appContext())
        }
    }

    fun handleEvent(event: PreferenceStore) {
        // This is a snapshot taken before any updateState in this call. Branches that need the
        // state as updated further down read uiStateFlow.value again.
        val value = uiStateFlow.value
        if (event is SpeedEvent) {
            MusicSettings.volume = event.speed
            saveQueued = true
            return
        }
        // Records the reminder time first. If the speaker is not muted and all sound is muted, it
        // clears the global mute and records the change time (mapper 0). A live speaker without a
        // global mute gives mapper 1, and a muted speaker gives mapper 2.
        if (event is RedDotHost) {
            TtsManager.attach(PlayerContext.context())
            val currentTimeMillis = System.currentTimeMillis()
            ReminderSettings.setReminderTime(currentTimeMillis)
            PlayerContext.context()
            if (!TtsManager.isSpeakerMuted()) {
                PlayerContext.context()
                if (TtsManager.isAllSoundMuted()) {
                    PlayerContext.context()
                    TtsManager.setAllSoundMuted(false)
                    ReminderSettings.setMuteChangeTime(currentTimeMillis)
                    updateState(SwitchFunction(0))
                } else {
                    updateState(SwitchFunction(1))
                }
            } else {
                updateState(SwitchFunction(2))
            }
            return
        }
        if (event is WorkoutState) {
            TtsPrefs.setEngineLabel(event.engineLabel)
            updateState(StateMapper(event, 1))
            return
        }
        if (event is BooleanEventC) {
            val currentTimeMillis2 = System.currentTimeMillis()
            PlayerContext.context()
            val enabled = event.enabled
            TtsManager.setAllSoundMuted(enabled)
            ReminderSettings.setMuteChangeTime(currentTimeMillis2)
            // Turning the global mute on saves the speaker, sound and music switches before
            // changing them, because turning the mute off later rebuilds the state only from those
            // backups.
            if (enabled) {
                // Remember the current switches so they can be restored when muting ends
                ReminderSettings.speakerOnBackup = value.speakerOn
                ReminderSettings.soundEnabledBackup = value.soundEnabled
                val key = SoundSettingsKeys.musicBackupKey
                // runBlocking holds the calling thread until the music backup is stored, so the
                // write is finished before music is switched off on the next line.
                runBlocking(block = PutBooleanCoroutine(MusicSettings, key, value.musicOn, true, null) as suspend CoroutineScope.() -> Unit)
                MusicSettings.setMusicOn(false)
                ReminderSettings.setSoundEnabled(false)
                PlayerContext.context()
                SpeakerPrefs.putBoolean(SpeakerPrefs.storage(), "speaker_mute", true)
                ReminderSettings.setReminderTime(currentTimeMillis2)
                updateState(SwitchFunction(3))
                // This reads the state again after mapper 3 was applied, so the pause uses the
                // newest config. Music is paused only when config exists and is flagged.
                val l1 = uiStateFlow.value.config
                if (l1 != null && l1.flagged) {
                    PlayerContext.pauseMusic(PlayerContext.context())
                }
            } else {
                val speakerOn = ReminderSettings.wasSpeakerOn()
                val soundEnabled = ReminderSettings.wasSoundEnabled()
                val key = SoundSettingsKeys.musicBackupKey
                val musicOnRef = Ref.BooleanRef()
                // The coroutine writes the stored value into the BooleanRef. If nothing was backed
                // up, music stays off because the default is false.
                runBlocking(block = GetBooleanCoroutine(MusicSettings, musicOnRef, key, false, null) as suspend CoroutineScope.() -> Unit)
                val musicOn = musicOnRef.element
                MusicSettings.setMusicOn(musicOn)
                ReminderSettings.setSoundEnabled(soundEnabled)
                PlayerContext.context()
                // The stored flag is inverted: a speaker that was on, for example, writes
                // speaker_mute = false.
                SpeakerPrefs.putBoolean(SpeakerPrefs.storage(), "speaker_mute", !speakerOn)
                ReminderSettings.setReminderTime(currentTimeMillis2)
                updateState(StyleMapper(musicOn, speakerOn, soundEnabled, 0))
            }
            return
        }
        if (event is IntIndexEvent) {
            // Steps the main level up by 5, for example 30 to 35. The same value goes to the store
            // coroutine and to mapper 0, so state and storage agree.
            val i = value.level + 5
            viewModelScope.launch(block = MarkReadyDirectCoroutine(i, this, null) as suspend CoroutineScope.() -> Unit)
            updateState(ValueMapper(i, 0))
            return
        }
        if (event is BooleanEventB) {
            val i3 = value.level - 5
            viewModelScope.launch(block = MarkReadyDirectCoroutine(i3, this, null) as suspend CoroutineScope.() -> Unit)
            updateState(ValueMapper(i3, 1))
            return
        }
        if (event is ActionMenuTouchListener) {
            // Steps the secondary level by 5. Going up and going down use different store
            // coroutines, while the mapper index, 2 or 3, tells the direction.
            val i4 = value.secondaryLevel + 5
            viewModelScope.launch(block = MarkReadyCoroutine(i4, this, null) as suspend CoroutineScope.() -> Unit)
            updateState(ValueMapper(i4, 2))
            return
        }
        if (event is ActionDragListener) {
            val i5 = value.secondaryLevel - 5
            viewModelScope.launch(block = MarkReadyRetryCoroutine(i5, this, null) as suspend CoroutineScope.() -> Unit)
            updateState(ValueMapper(i5, 3))
            return
        }
        if (event is BooleanEnabledEvent) {
            ReminderSettings.setSoundEnabled(event.enabled)
            val currentTimeMillis3 = System.currentTimeMillis()
            // Turning sound on also lifts a global mute and stamps the change time. Turning it off
            // leaves the global mute as it is.
            if (event.enabled) {
                PlayerContext.context()
                if (TtsManager.isAllSoundMuted()) {
                    PlayerContext.context()
                    TtsManager.setAllSoundMuted(false)
                    ReminderSettings.setMuteChangeTime(currentTimeMillis3)
                    updateState(SwitchFunction(4))
                } else {
                    updateState(SwitchFunction(5))
                }
            } else {
                updateState(SwitchFunction(6))
            }
            return
        }
        // Works like the sound switch, with its own mapper indexes 7 to 9. Turning music off also
        // pauses playback when config is flagged.
        if (event is MusicEnabledEvent) {
            val enabled2 = event.enabled
            MusicSettings.setMusicOn(enabled2)
            val currentTimeMillis4 = System.currentTimeMillis()
            if (enabled2) {
                PlayerContext.context()
                if (TtsManager.isAllSoundMuted()) {
                    PlayerContext.context()
                    TtsManager.setAllSoundMuted(false)
                    ReminderSettings.setMuteChangeTime(currentTimeMillis4)
                    updateState(SwitchFunction(7))
                } else {
                    updateState(SwitchFunction(8))
                }
            } else {
                updateState(SwitchFunction(9))
            }
            if (!enabled2) {
                val l2 = uiStateFlow.value.config
                if (l2 != null && l2.flagged) {
                    PlayerContext.pauseMusic(PlayerContext.context())
                }
            }
            return
        }
        if (event is StateChangeEvent) {
            updateState(EventStateUpdater(1, value, event))
            return
        }
        if (event is ContentRenderer) {
            updateState(SwitchFunction(10))
            return
        }
        if (event is IntModeEvent) {
            // The mode's two flags come from its index: index 3 gives (true, true), 1 or 4 gives
            // (false, false), and any other index gives (true, false).
            val i6 = event.index
            updateState(
              ModeMapper(i6, i6 != 1 && i6 != 4, i6 == 3)
            )
        } else {
            // Any event type not handled above, other than ParcelableProvider, throws, so a new
            // event type must get a branch here.
            if (event !is ParcelableProvider) {
                throw NoWhenBranchMatchedException()
            }
            updateState(StateMapper(event, 0))
        }
    }
}
