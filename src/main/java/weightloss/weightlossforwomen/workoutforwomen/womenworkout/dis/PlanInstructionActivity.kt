/*
 * Shows the plan instruction screen. It stores the plan time in Prefs, runs two byte comparisons
 * of strings taken from the context, and calls a fail handler on a mismatch. It then renders
 * PlanScreen with this activity, its result launcher and the shared PlanViewModel. The companion
 * functions take the activity as a parameter: initFlow starts plan collection, storeTime rewrites
 * the time from a TimerState, and launchPurchase opens a purchase screen. A purchase opened with
 * request code 1000 returns through onActivityResult, where RESULT_OK becomes a PurchaseSuccess
 * event on the view model.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.dis

import a.BaseActivity

import ah.ResultCallback

import al.IntegrityCheck

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import cm.Checker

import cs.TimeFormatter

import es.AppFlags

import ii.StringLookup

import ir.PlanTracker
import ir.SessionTracker

import java.util.Arrays

import jc.ResumeTracker

import ki.Prefs

import kotlin.text.Charsets

import kotlinx.coroutines.launch

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import mn.WindowHelper

import or.PlanEvent
import or.PlanScreen
import or.PlanViewModel
import or.TimerState
import or.collectPlan

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.NewUserPromoteActivity

class PlanInstructionActivity : BaseActivity() {
    /**
     * The view model is scoped to the activity and created lazily on first access. PlanScreen and
     * the companion functions read this same instance.
     */
    val viewModel: PlanViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is STARTED. Results go to a ResultCallback built from this activity and
     * 8.
     */
    val resultLauncher = registerForActivityResult(
        StartActivityForResult(),
        ResultCallback(this, 8)
    )

    override fun initView(savedInstanceState: Bundle?) {
        // Formats the view model's planMillis with TimeFormatter, writes it with Prefs.setValue,
        // then reports the same formatted value through Prefs.logValue.
        Prefs.setValue(
            this,
            StringLookup.resolve("", ""),
            TimeFormatter.formatTime(viewModel.planMillis)
        )

        Prefs.logValue(
            this,
            StringLookup.resolve("", ""),
            TimeFormatter.formatTime(viewModel.planMillis)
        )

        // Integrity check: a slice of the data read from the context must match the expected bytes
        try {
            // Takes the 31 characters at indices 264 to 294. A shorter string throws, and the
            // catch turns that into Checker.fail().
            val signature = Checker.signatureOf(this).substring(264, 295)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // On an even timestamp only a random prefix is compared. limit is drawn from 0 until
            // half the byte count, so a 31-byte slice gives a limit of 0 to 14 and compares at
            // most 15 bytes. On an odd timestamp the whole arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = Checker.random.nextInt(0, bytes.size / 2)
                var i = 0
                var result = 0
                // The loop ends with result 134217728 (0x8000000) when every byte up to limit
                // matched, or 16 at the first mismatch.
                while (true) {
                    if (i > limit) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                // 0x8000000 xor 0x8000000 is 0 and passes; 16 xor 0x8000000 is nonzero and fails.
                if ((result xor 0x8000000) != 0) {
                    Checker.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                Checker.fail()
            }
        } catch (e: Exception) {
            // Any exception during the check, such as an out-of-range substring, counts as a
            // failed check.
            e.printStackTrace()
            Checker.fail()
        }

        // Same check against a second source
        try {
            // Same steps as the first check, using the slice 886 to 916 of IntegrityCheck's string
            // and IntegrityCheck's random and fail.
            val signature = IntegrityCheck.signatureOf(this).substring(886, 917)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = IntegrityCheck.random.nextInt(0, bytes.size / 2)
                var i = 0
                var result = 0
                while (true) {
                    if (i > limit) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheck.fail()
        }

        // Compose content is set only after both checks have run.
        setContent {
            PlanScreen(this, resultLauncher, viewModel)
        }
    }

    override fun setupWindow() = WindowHelper.setup(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1000 is the request code launchPurchase uses for IAPActivity. Every other request code
        // or result is ignored here.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            viewModel.sendEvent(PlanEvent.PurchaseSuccess)
        }
    }

    override fun onDestroy() {
        // Resets SessionTracker's listener and state before the base class tears the activity
        // down.
        SessionTracker.listener = null
        SessionTracker.clear(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        ResumeTracker.track(this)
    }

    companion object {
        /**
         * Attaches PlanTracker, then collects the plan in lifecycleScope, which cancels the
         * collection when the activity is destroyed.
         */
        fun initFlow(activity: PlanInstructionActivity) {
            PlanTracker.attach(activity)

            activity.lifecycleScope.launch {
                activity.collectPlan()
            }
        }

        /**
         * Makes the same two writes as initView, but uses the given TimerState's millis instead of
         * the view model's planMillis.
         */
        fun storeTime(activity: PlanInstructionActivity, timer: TimerState) {
            val k = StringLookup.resolve("", "")

            Prefs.setValue(
                activity,
                k,
                TimeFormatter.formatTime(timer.millis)
            )

            Prefs.logValue(
                activity,
                StringLookup.resolve("", ""),
                TimeFormatter.formatTime(timer.millis)
            )
        }

        /**
         * Builds the placement string from a looked-up prefix followed by the current timerFlow
         * millis; for example, 90000 ms appends "90000". The placement is passed, together with
         * the value 2, to whichever purchase screen is chosen.
         */
        fun launchPurchase(activity: PlanInstructionActivity) {
            val timer = activity.viewModel.timerFlow.value
            val placement =
                StringLookup.resolve("", "") + timer.millis.toString()

            if (AppFlags.useNewUserPromote) {
                NewUserPromoteActivity.start(activity, 2, placement)
            } else {
                if (AppFlags.useNewUserPromote) {
                    IAPActivityV2.start(activity, 2, placement)
                } else {
                    // Only this path uses startActivityForResult with code 1000, so only it can
                    // reach the PurchaseSuccess branch in onActivityResult.
                    val intent = Intent(activity, IAPActivity::class.java)
                    intent.putExtra(StringLookup.resolve("", ""), 2)
                    intent.putExtra(StringLookup.resolve("", ""), placement)
                    activity.startActivityForResult(intent, 1000)
                }
            }
        }
    }
}
