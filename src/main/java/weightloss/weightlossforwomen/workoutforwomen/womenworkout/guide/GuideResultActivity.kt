/*
 * Shows the guide result screen. initView stores the incoming result text (or calls d_2.k0 when
 * Config.variant is 1), tracks analytics, and runs a byte comparison on a TamperCheck string that
 * calls TamperCheck.fail on a mismatch. It then renders ResultScreen and registers a back
 * callback. The suspend function awaitResult computes and stores a formatted result, updates
 * GuideFlags and ReviewState, then opens either GuideEnjoy7DayActivity or the home screen,
 * finishing this activity in both cases. A TimerHelper starts on each resume and stops in
 * onDestroy.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide

import a.BaseActivity

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.e0_2
import androidx.activity.viewModels

import com.bumptech.glide.d_2

import cs.TimeFormatter

import dt.TimerHelper

import es.AppFlags

import ii.StringLookup

import java.util.Arrays

import jt.Repository

import ki.Prefs

import kk.DelayHelper

import kotlin.text.Charsets

import lr.GuideFlags
import lr.ReviewState

import mn.Config
import mn.WindowHelper

import pq.HomeNavigator

import ql.Analytics

import rr.ResultInfo
import rr.ResultScreen
import rr.ResultViewModel

import vm.TamperCheck

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideEnjoy7DayActivity

class GuideResultActivity : BaseActivity() {
    /**
     * Read lazily from the intent; empty when the extra is absent.
     */
    val resultText by lazy { intent.getStringExtra(StringLookup.resolve("", "")) ?: "" }
    val viewModel: ResultViewModel by viewModels()
    val timerHelper by lazy { TimerHelper() }

    override fun initView(savedInstanceState: Bundle?) {
        val isA7Test = Config.variant == 1

        if (isA7Test) {
            d_2.k0(this, StringLookup.resolve("", ""))
        } else {
            // Joining a one-element array yields resultText unchanged.
            val value = arrayOf(resultText).joinToString(StringLookup.resolve("", ""))
            Prefs.setValue(this, StringLookup.resolve("", ""), value)
            Prefs.logValue(this, StringLookup.resolve("", ""), value)
        }

        Analytics.track(this)

        // Integrity check: a slice of the data read from the context must match the expected bytes
        try {
            // Compares the 31 characters at 1814 to 1844. On an even timestamp, a random prefix of
            // up to half the bytes must match, so result must end as 0x8000000. On an odd
            // timestamp the whole arrays must be equal. Any exception, such as a string shorter
            // than 1845 characters, also fails.
            val signature = TamperCheck.signatureOf(this).substring(1814, 1845)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = TamperCheck.random.nextInt(0, bytes.size / 2)
                var i = 0
                var result = 0
                while (true) {
                    if (i > limit) {
                        // 134217728 equals 0x8000000, so the xor below is 0 only when the compared
                        // prefix matched.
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
                    TamperCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                TamperCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TamperCheck.fail()
        }

        // Content is set only after the check has run.
        setContent {
            ResultScreen(this)
        }

        // Registered with the dispatcher after content is set, using a callback built from this
        // activity and 3.
        onBackPressedDispatcher.addCallback(e0_2(this, 3))
    }

    override fun setupWindow() = WindowHelper.setup(this)

    override fun onDestroy() {
        timerHelper.stop()
        super.onDestroy()
    }

    override fun onResume() {
        // Started before super.onResume and again on every resume; onDestroy is the only place
        // that stops it.
        timerHelper.start()
        super.onResume()
    }

    companion object {
        private val KEY = StringLookup.resolve("", "")

        /**
         * Must run in a coroutine because DelayHelper.await suspends. The Prefs write, flag
         * updates and navigation all happen only after it returns.
         */
        suspend fun awaitResult(activity: GuideResultActivity, result: ResultInfo) {
            val period = result.end
            val start = result.start
            // Passes end minus start to StringLookup.roundTo with 1, then converts the result to
            // Float. For example, start 30 and end 120 pass 90.
            val minutes = StringLookup.roundTo(1, period - start).toFloat()
            val key = StringLookup.resolve("", "")
            val time = DelayHelper.await(Repository.countQuery())

            val resultText = TimeFormatter.formatResult(minutes, time)

            Prefs.setValue(
                activity,
                key,
                resultText
            )
            // GuideFlags is updated, and the result of ReviewState.load is kept in
            // ReviewState.loaded, before any navigation.
            GuideFlags.update(true)
            val success = ReviewState.load(true)
            ReviewState.loaded = success

            // When skipEnjoyPage() is false the enjoy page opens; otherwise HomeNavigator opens
            // home. Both branches finish this activity, so Back does not return to the result.
            if (!AppFlags.skipEnjoyPage()) {
                activity.startActivity(
                    WindowHelper.createIntent(activity, GuideEnjoy7DayActivity::class.java)
                )
                activity.finish()
            } else {
                HomeNavigator.open(activity)
                activity.finish()
            }
        }
    }
}
