/*
 * Shows the plan generation screen. onCreate stores the incoming plan title, or calls d_2.k0
 * instead when Config.variant is 1. setupLayout starts generatePlan in lifecycleScope and mirrors
 * the header for right-to-left layouts. openResult moves on to GuideResultActivityV2 and closes
 * this screen. Enter and exit transitions are disabled, and a TimerHelper runs from each resume
 * until onDestroy.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.d_2

import fr.GuideBaseActivity

import ii.StringLookup

import ki.Prefs

import kotlinx.coroutines.launch

import mn.Config

import rr.generatePlan

import sh.ScreenUtils

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideResultActivityV2

import dt.TimerHelper

import f4.LayoutUtils

class GuideGeneratePlanActivity : GuideBaseActivity() {
    /**
     * Intent extras are read lazily on first use; a missing extra gives an empty string.
     */
    val planTitle by lazy { intent.getStringExtra(StringLookup.resolve("", "")) ?: "" }
    val planSubtitle by lazy { intent.getStringExtra(StringLookup.resolve("", "")) ?: "" }
    val planHint by lazy { intent.getStringExtra(StringLookup.resolve("", "")) ?: "" }
    val mirrorView by lazy { findViewById<View>(R.id.headerBg) }
    val timerHelper by lazy { TimerHelper() }
    var dialogShown = false

    /**
     * Picks the small layout when ScreenUtils.screenWidthDp is under 1500. For example, 411 gives
     * activity_generate_plan_small and 1500 gives activity_generate_plan.
     */
    override fun getLayoutId(): Int {
        val width = ScreenUtils.screenWidthDp(this)
        return if (width < 1500) R.layout.activity_generate_plan_small else R.layout.activity_generate_plan
    }

    /**
     * Passing 0 for both animations turns off the exit transition after finishing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(DEFAULT_INT, DEFAULT_INT)
    }

    override fun setupLayout(savedInstanceState: Bundle?) {
        // generatePlan runs as a coroutine tied to the activity lifecycle, so it is cancelled if
        // the screen is destroyed first.
        lifecycleScope.launch {
            generatePlan()
        }

        val isRtl = LayoutUtils.isRtl(this@GuideGeneratePlanActivity)

        // A scaleX of -1 flips the header background horizontally for right-to-left layouts.
        if (isRtl) {
            mirrorView.scaleX = -1f
        } else {
            mirrorView.scaleX = 1f
        }
    }

    /**
     * With no super call, a back press does not close the screen; it only stores a value. A
     * one-element array joins to that element alone, so the separator never appears.
     */
    override fun onBackPressed() {
        val value = arrayOf(StringLookup.resolve("", ""))
            .joinToString(StringLookup.resolve("", ""))

        Prefs.setValue(this, StringLookup.resolve("", ""), value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the entering transition is disabled as well.
        overridePendingTransition(DEFAULT_INT, DEFAULT_INT)

        super.onCreate(savedInstanceState)
        val isA7Test = Config.variant == 1

        if (isA7Test) {
            d_2.k0(this, StringLookup.resolve("", ""))
        } else {
            // Joining a one-element array yields planTitle unchanged.
            val value = arrayOf(planTitle).joinToString(StringLookup.resolve("", ""))
            Prefs.setValue(this, StringLookup.resolve("", ""), value)
            Prefs.logValue(this, StringLookup.resolve("", ""), value)
        }
    }

    override fun onDestroy() {
        timerHelper.stop()
        super.onDestroy()
    }

    /**
     * finish runs right after the next screen starts, so this screen is not left on the back
     * stack.
     */
    fun openResult() {
        GuideResultActivityV2.start(
            this,
            planTitle
        )

        finish()
    }

    override fun onResume() {
        super.onResume()
        timerHelper.start()
    }

    private companion object {
        private val KEY = StringLookup.resolve("", "")
        private const val DEFAULT_INT = 0
    }
}
