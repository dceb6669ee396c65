/*
 * Foreground music service that serves one MusicBinder to bound clients and handles play, pause
 * and stop intents. Each start command is passed to handleAction on the IO dispatcher. Playback
 * state is shared through the companion's flows and through PlayState and MusicPlayerController,
 * and these outlive any single service instance. onDestroy cancels the scope, then detaches the
 * completion listener, stops the timer thread and releases the media player, and resets PlayState
 * last.
 */
package app.media.music.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import android.util.Log
import app.music.MusicSettings
import app.support.helpers.LogSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nc.MusicPlayerController
import nc.PlayerCompletionListener
import ng.PlayState
import model.MusicItem
import music.MusicBinder

class MusicService : Service() {

    var lastIntent: Intent? = null

    /**
     * Created on first access; onCreate touches it when setting the completion listener, and
     * onBind returns this same instance to every client.
     */
    val player by lazy { MusicBinder(this) }
    /** The binder under the name the music settings sheet reads. */
    val playback: MusicBinder? get() = player
    val readyState = MutableStateFlow<Boolean>(false)

    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the others; the whole
     * scope is cancelled in onDestroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onBind(intent: Intent): IBinder {
        return player
    }

    override fun onCreate() {
        super.onCreate()
        scope.launch {
            MusicSettings.dataStore
        }
        // The companion flows outlive the service, so each new instance clears any list left by a
        // previous one.
        musicList.value = null
        scope.launch(Dispatchers.IO) {
            AudioAttentionSettings.initialize(this@MusicService)
        }

        player.musicPlayer.completionListener = PlayerCompletionListener(this, 2)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch(Dispatchers.IO) {
            handleAction(this@MusicService, intent)
        }
        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent, which handleAction ignores because its action is null.
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()

        val musicPlayer = player.musicPlayer
        musicPlayer.completionListener = null
        val timerHelper = musicPlayer.timer
        timerHelper.cancelTimer()
        timerHelper.timerHandler = null
        // The handler is cleared before its thread quits, so the timer no longer posts to a dead
        // looper.
        timerHelper.timerThread.quit()
        if (LogSwitch.enabled) {
            Log.i("--music-log--", "broad: MusicTimerHelper stopTimer \u505c\u6b62\u8ba1\u65f6")
        }
        val mediaPlayer: MediaPlayer? = musicPlayer.mediaPlayer
        // Stopping, position reset and abandoning audio focus only happen when a media player
        // exists. PlayState below is reset either way.
        if (mediaPlayer != null) {
            mediaPlayer.stop()
            mediaPlayer.release()
            musicPlayer.mediaPlayer = null
            MusicPlayerController.report(0)
            MusicPlayerController.currentPosition = 0
            musicPlayer.audioFocus.abandonFocus()
        }

        PlayState.state = 0
        super.onDestroy()
    }

    companion object {

        val initialized = MutableStateFlow(false)

        val musicList = MutableStateFlow<List<MusicItem>?>(null)
        val playlistState get() = musicList
        val playingState = MutableStateFlow(false)

        /**
         * Play acts only when nothing is playing and a non-empty list is loaded. If lastState is
         * 4, it resumes through start() only when PlayState is 9, the value the pause action sets,
         * and then sets 6. Otherwise it calls play() when auto-start is enabled and the state is
         * not 5. When lastState is 4 and the state is not 9, nothing happens.
         */
        fun handleAction(service: MusicService, d1: Intent?) {
            service.lastIntent = d1
            when (d1?.action) {
                "com.home4.play" -> {
                    if (!service.player.musicPlayer.isPlaying() && musicList.value?.isNotEmpty() == true) {
                        if (MusicPlayerController.lastState == 4) {
                            if (PlayState.state == 9) {
                                service.player.musicPlayer.start()
                                PlayState.state = 6
                            }
                        } else if (MusicSettings.autoStartWithWorkouts) {
                            if (PlayState.state != 5) {
                                service.player.play()
                            }
                        }
                    }
                }

                "app.media.music.pause" -> if (service.player.musicPlayer.isPlaying()) {
                    val binder = service.player
                    // Setting 9 before pausing is what lets a later play intent resume with
                    // start() instead of restarting.
                    PlayState.state = 9
                    binder.musicPlayer.pause()
                }

                "app.media.music.stop" -> service.stopSelf()
            }
        }
    }
}
