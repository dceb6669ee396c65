/*
 * Shows a two-stage pause screen between exercises, built from a WorkoutSegment passed in the
 * intent. onPostCreate2 restores the saved stage index, wires each button to an
 * ActionPauseClickHandler with its own code from 0 to 7 or to a NextExerciseClickAction, checks
 * the signature, and finally calls setStage, which switches between the stage1 and stage2 layouts.
 * The step field is the state saved in onSaveInstanceState and read back on recreation. Leaving
 * through finish asks MusicService to resume playback.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment

import actions.NextExerciseClickAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.media.music.service.MusicService
import com.bumptech.glide.c_2
import app.binding.PauseStagesBinding
import app.ui4.EdgeToEdgeActivity
import app.workout4.EventLogger
import app.reminder2.UsageLimiter
import logging.AppLogger
import actioninfo.ActionPauseClickHandler as ActionPauseClickAction
import actioninfo.ActionPauseClickHandler
import security.SignatureGuard
import app.workout7.AppUtilities
import ui.AppUtils
import viewbinding.getViewBinding
import views.setDebouncedClickListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import app.workout2.WorkoutSegment
import java.util.Arrays

class ActionPauseActivity : EdgeToEdgeActivity() {
    companion object {
        val EXTRA_STATE = c_2.o("", "")
        val EXTRA_HIDE_SKIP = c_2.o("", "")
    }

    val binding by getViewBinding(PauseStagesBinding::inflate)

    /**
     * Current stage index: 0 shows stage1 and any other value shows stage2.
     */
    var step: Int = 0
    var config: WorkoutSegment = WorkoutSegment()

    override val layoutId: Int
        get() = R.layout.activity_action_pause

    /**
     * The service start runs after super.finish(), and any exception it throws is swallowed so it
     * does not propagate out of finish.
     */
    override fun finish() {
        super.finish()
        // Resume music playback when leaving the pause screen
        val intent = Intent(this, MusicService::class.java)
        intent.action = "com.home4.play"
        try {
            startService(intent)
        } catch (e: Exception) {
            // Ignore exception
        }
    }

    override fun onPostCreate2(savedInstanceState: Bundle?) {
        if (null != savedInstanceState) {
            step = savedInstanceState.getInt(c_2.o("", ""), 0)
        }

        // A missing extra falls back to a default WorkoutSegment. Its startColor is the counter
        // passed to NextExerciseClickAction and compared with 20 to pick the logged event name.
        val initialConfig = intent.getParcelableExtra<WorkoutSegment>(EXTRA_STATE) ?: WorkoutSegment()
        config = initialConfig
        val startCounter = initialConfig.startColor
        val clickLimit = UsageLimiter.getCachedValue()

        // The event is logged only when the cached UsageLimiter value is exactly 1. The second
        // name part depends on the counter: 25 takes the first branch and 19 the second.
        if (clickLimit == 1) {
            EventLogger.logEvent(
                this,
                listOf(
                    c_2.o("", ""),
                    if (startCounter >= 20) c_2.o("", "")
                    else c_2.o("", "")
                ).joinToString(c_2.o("", "")),
                false
            )
        }

        binding.skipNext1.setDebouncedClickListener(ActionPauseClickAction(this, 0))

        binding.nextEx.setDebouncedClickListener(NextExerciseClickAction(this, startCounter, 11))

        binding.nextReady.setDebouncedClickListener(ActionPauseClickAction(this, 1))

        binding.stage1Skip.setDebouncedClickListener(ActionPauseClickAction(this, 2))

        // The extra defaults to false, so nextReady stays visible unless the caller sets it.
        if (intent.getBooleanExtra(EXTRA_HIDE_SKIP, false)) {
            binding.nextReady.visibility = View.GONE
        } else {
            binding.nextReady.visibility = View.VISIBLE
        }

        binding.stage2Skip.setDebouncedClickListener(ActionPauseClickAction(this, 3))

        binding.settings.setDebouncedClickListener(ActionPauseClickAction(this, 4))

        binding.hot.setDebouncedClickListener(ActionPauseClickAction(this, 5))

        binding.align.setDebouncedClickListener(ActionPauseClickAction(this, 6))

        binding.tts.setDebouncedClickListener(ActionPauseClickAction(this, 7))

        // Verify the app signature; a mismatch aborts
        try {
            // Takes the 31-character slice from index 1027 to 1057. A shorter signature makes
            // substring throw, which lands in the catch and calls fail.
            val signature = SignatureGuard.readSignature(this).substring(1027, 1058)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // On an even millisecond only a random-length prefix is compared. On an odd one the
            // whole byte arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                // The bound is drawn from 0 until size/2. For 31 bytes, last is 0 to 14, so up to
                // 15 leading bytes are compared.
                val last = SignatureGuard.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > last) {
                        // 134217728 equals 0x8000000, so passing last without a mismatch makes the
                        // xor below zero and the check passes.
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        // A differing byte sets 16, and 16 xor 0x8000000 is nonzero, so fail is
                        // called.
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        AppLogger.logInit(this)
        // Runs last, after all listeners are set, so the restored step (or 0 on a fresh start)
        // decides the visible stage.
        setStage(step)
    }

    override fun onResume() {
        super.onResume()
        ActionPauseClickHandler.onResume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores step so that a recreated activity reopens on the same stage.
        outState.putInt(c_2.o("", ""), step)
        super.onSaveInstanceState(outState)
    }

    override fun initViews() {
        AppUtils.applyStatusBarStyle(this, false)
    }

    /** [setStage] under the name the click handler calls. */
    fun showStage(stage: Int) = setStage(stage)

    /**
     * Sets step first so a later save keeps the shown stage. Stage 0 also logs an analytics event
     * each time it is shown, while any other value just swaps to stage2.
     */
    fun setStage(stage: Int) {
        step = stage
        if (stage == 0) {
            AppUtilities.logEventToAnalytics(
                this,
                c_2.o("", ""),
                ""
            )
            binding.stage1.visibility = View.VISIBLE
            binding.stage2.visibility = View.GONE
        } else {
            binding.stage1.visibility = View.GONE
            binding.stage2.visibility = View.VISIBLE
        }
    }
}
