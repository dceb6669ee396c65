/*
 * Hosts the Compose GeneratingContent screen for a guide page whose id arrives as the PAGE_ID_KEY
 * intent extra. onCreate logs analytics and GuideTracker events with that id, draws the content,
 * then restores the wasRestored flag, which onSaveInstanceState writes on every save. A
 * SessionTracker is created lazily, resumed in onResume and cancelled in onDestroy. Back presses
 * are always logged but honoured for only one page id.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2

import analytics.logEventOnce
import analytics.logEventToAnalytics
import android.os.Bundle
import app.flow.BaseActivity
import com.bumptech.glide.c_2
import session.SessionTracker
import tracking.GuideTracker
import ui.applyTransparentStatusBar
import ui.setComposeContent

class GuideGeneratingActivity: BaseActivity() {

    companion object {
        val PAGE_ID_KEY = c_2.o("", "")
    }

    /**
     * A missing extra becomes an empty string, so logStateEvent and the back check never see null.
     */
    @JvmField val statusValue = lazy { intent.getStringExtra(PAGE_ID_KEY) ?: "" }
    private val sessionTracker = lazy { SessionTracker(this) }
    @JvmField var wasRestored = false
    override fun finish() {
        super.finish()
        // Passing 0, 0 removes the exit animation when this screen closes.
        overridePendingTransition(0, 0)
    }

    override fun onBeforeCreate() {
        applyTransparentStatusBar(this)
    }

    override fun onBackPressed() {
        val status = arrayOf(c_2.o("", "")).joinToString(c_2.o("", ""))
        val logTag = c_2.o("", "")
        logEventToAnalytics(this, logTag, status)

        // For any other page id, including the empty default, back is swallowed after logging.
        if(statusValue.value == c_2.o("", "")) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        run {
            val exp = c_2.o("", "")
            if (exp.isNotEmpty()) {
                val logTag = c_2.o("", "")
                logEventToAnalytics(this, logTag, exp)
                logEventOnce(this, c_2.o("", ""),
                    listOf(exp).joinToString(c_2.o("", "")))
            }
        }

        val logTag = c_2.o("", "")
        val accessKey = c_2.o("", "")

        GuideTracker.logDualEvent(this, logTag, accessKey)
        GuideTracker.logStateEvent(this, c_2.o("", ""), statusValue.value)

        setComposeContent {
            GeneratingContent(this)
        }

        if(savedInstanceState != null) {
            // The flag defaults to false when the bundle lacks the key.
            wasRestored = savedInstanceState.getBoolean(c_2.o("", ""), false)
        }
    }

    override fun onDestroy() {
        // If onResume never ran, this first access creates the tracker only to cancel it.
        sessionTracker.value.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        sessionTracker.value.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(c_2.o("", ""), wasRestored)
        super.onSaveInstanceState(outState)
    }
}
