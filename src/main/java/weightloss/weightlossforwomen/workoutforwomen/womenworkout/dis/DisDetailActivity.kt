/*
 * Hosts a Compose detail screen for the workout at the position passed in the launching intent. It
 * reads that index, logs analytics events keyed by the name EventLogger.mapCodeToName gives for
 * it, and then renders WorkoutDetailScreen, whose close callback finishes the activity.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.dis

import android.os.Bundle
import androidx.activity.compose.setContent
import app.flow.BaseActivity
import com.bumptech.glide.c_2
import app.workout4.EventLogger
import app.workout7.AppUtilities
import ui.AppUtils

class DisDetailActivity : BaseActivity() {
    companion object {
        val EXTRA_POSITION = c_2.o("", "")
    }

    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // A missing extra yields 0, so both the screen and the logged names then describe position
        // 0.
        val position = intent.getIntExtra(EXTRA_POSITION, 0)
        AppUtilities.logEventToAnalytics(
            this,
            c_2.o("", ""),
            EventLogger.mapCodeToName(position)
        )
        AppUtilities.logEventOnce(
            this,
            c_2.o("", ""),
            EventLogger.mapCodeToName(position)
        )
        EventLogger.logLowBatteryEvent(this, c_2.o("", ""))

        setContent {
            WorkoutDetailScreen(position = position) {
                finish()
            }
        }
    }
}
