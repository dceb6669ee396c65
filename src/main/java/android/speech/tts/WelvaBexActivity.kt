package android.speech.tts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import setup.SetupState
import setup.SetupStep
import tts.InitListener
import tts.TtsManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The no-voice guide (opened from the main screen when no voice engine answers): it starts the saved voice
 * engine once more and shows where the check stands — checking, no voice (with a way to install voice
 * data), or ready (the screen that opened it is told, TtsGuide). [i_3] is the page shown, [l] shows it.
 */
class WelvaBexActivity : AppCompatActivity() {
    /** The page: [PAGE_CHECKING], [PAGE_NO_VOICE] or [PAGE_READY]. */
    @JvmField
    var i_3: Int = PAGE_CHECKING

    /** The leaving step: 3 once the page's leaving animation has ended, just before the back press that closes it. */
    @JvmField
    var exitStage: Int = 0

    private lateinit var messageView: TextView
    private lateinit var installButton: Button
    private val handler = Handler(Looper.getMainLooper())
    private var state: SetupState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (24 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(this).apply { setText(R.string.tts_guide_title); textSize = 22f })
        messageView = TextView(this).apply { setPadding(0, pad, 0, pad) }
        root.addView(messageView)
        installButton = Button(this).apply {
            setText(R.string.tts_guide_install)
            setOnClickListener { TtsManager.openInstallTtsData(this@WelvaBexActivity) }
        }
        root.addView(installButton)
        setContentView(root)
        l()
        startCheck()
    }

    /** Starts the saved engine; its answer comes to InitListener, which turns to the ready page. */
    private fun startCheck() {
        val check = SetupState(this, handler)
        state = check
        try {
            val engine = getSharedPreferences("tts_sp", MODE_PRIVATE).getString("tts_engine_name", "") ?: ""
            check.tts = if (engine.isEmpty()) TextToSpeech(this, InitListener(check, 1))
            else TextToSpeech(this, InitListener(check, 1), engine)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        handler.postDelayed({
            if (check.step != SetupStep.CHECK_COMPLETE && !isFinishing) {
                check.tts?.shutdown()
                check.tts = null
                i_3 = PAGE_NO_VOICE
                l()
            }
        }, CHECK_TIMEOUT_MS)
    }

    /** Shows page [i_3]. */
    fun l() {
        if (!::messageView.isInitialized) return
        messageView.setText(
            when (i_3) {
                PAGE_READY -> R.string.tts_guide_ready
                PAGE_NO_VOICE -> R.string.tts_guide_no_voice
                else -> R.string.tts_guide_checking
            },
        )
        installButton.visibility = if (i_3 == PAGE_NO_VOICE) View.VISIBLE else View.GONE
        if (i_3 == PAGE_READY) tts.TtsGuide.holder.onVoiceReady()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        state?.tts?.shutdown()
        state?.tts = null
        super.onDestroy()
    }

    companion object {
        const val PAGE_CHECKING = 0
        const val PAGE_NO_VOICE = 1
        const val PAGE_READY = 6
        const val CHECK_TIMEOUT_MS = 5000L
    }
}
