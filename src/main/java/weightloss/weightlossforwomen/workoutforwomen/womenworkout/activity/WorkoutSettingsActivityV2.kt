/*
 * Hosts the Compose workout settings screen, whose behaviour is driven by an integer mode read
 * from the launch intent. onCreate passes the mode to the view model first. It then starts a
 * coroutine for the mode, sets the content and routes back presses to finish. For any mode other
 * than 1 or 4, it binds the music service, and onDestroy unbinds it under the same test.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import adloader.AdConfig2
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.media.music.service.MusicService
import base.BaseActivity
import com.bumptech.glide.c_2
import app.dialog3.CommonDialog
import app.iap2.IapManager
import kotlinx.coroutines.launch
import music.MusicBinder
import app.player.IntIndexEvent
import app.player.PlayerSettingsViewModel
import app.speech.SpeechFlags
import ui.AppUtils
import app.ui7.CommonUtils

class WorkoutSettingsActivityV2 : BaseActivity() {

    companion object {
        val tag =
            c_2.o("", "")

        /** Opens the screen in [mode] (4: from the settings tab; 1: from a workout); [id] names no extra here. */
        fun start(mode: Int, id: Long, activity: android.app.Activity) {
            activity.startActivity(Intent(activity, WorkoutSettingsActivityV2::class.java).putExtra(tag, mode))
        }
    }

    var adapter: MusicBinder? = null

    var dialog: CommonDialog? = null

    val viewModel: PlayerSettingsViewModel by viewModels()
    /**
     * Read lazily from the intent and fixed for the activity's life, so onCreate and onDestroy
     * make the same bind and unbind choice.
     */
    val mode: Int by lazy { intent.getIntExtra(tag, 0) }
    /**
     * True only when opened from the settings tab (mode 4).
     */
    val flag by lazy { mode == 4 }

    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The safe cast leaves adapter null if the service returns a binder of another type.
            adapter = service as? MusicBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            adapter = null
        }
    }

    /**
     * True if any purchase exists, AdConfig2 reports not offline, or SpeechFlags does not support
     * this context; false only when all three fail.
     */
    fun isAdFree() = if (IapManager.hasAnyPurchase()
            || !AdConfig2.isOffline()
            || !SpeechFlags.isSupported(this)
        ) {
            true
        } else {
            false
        }

    override fun initListeners() {
        AppUtils.applyTransparentStatusBar(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode reaches the view model before the screen is composed, so the first frame
        // already reflects it.
        viewModel.handleEvent(app.player.IntModeEvent(mode))
        // Modes other than 1 and 4 run the settings coroutine; mode 1 instead runs the delay
        // coroutine below, and mode 4 runs neither.
        if (mode != 1 && mode != 4) {
            lifecycleScope.launch {
                ViewModelHolder.workoutSettingsCoroutine(this@WorkoutSettingsActivityV2)
            }
        }
        CommonUtils.setComposeContent(this) {
            AppTheme {
                ViewModelHolder.WorkoutSettingsScreen(
                    viewModel = viewModel,
                )
            }
        }
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back always just finishes the screen; the callback is enabled from the start.
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this@WorkoutSettingsActivityV2, callback)

        if (mode == 1) {
            lifecycleScope.launch {
                ViewModelHolder.workoutSettingsDelayCoroutine(this@WorkoutSettingsActivityV2)
            }
        }
        if (mode != 1 && mode != 4) {
            // BIND_AUTO_CREATE starts the music service if it is not running, for the lifetime of
            // the binding.
            bindService(Intent(this, MusicService::class.java), serviceConnection, BIND_AUTO_CREATE)
        }
    }

    override fun onDestroy() {
        if (mode != 1 && mode != 4) {
            // Unbinds only when onCreate bound, because unbinding a connection that was never
            // bound throws.
            unbindService(serviceConnection)
        }
        super.onDestroy()
    }

}
