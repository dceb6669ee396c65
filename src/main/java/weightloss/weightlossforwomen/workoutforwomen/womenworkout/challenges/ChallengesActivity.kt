/*
 * Shows a challenge screen in Compose and logs analytics for it. The status bar is made
 * transparent before creation. After the content is set, the view model's current UI state picks
 * an optional challenge label to log, and one more event is logged every time. The state is read
 * once, synchronously, so it holds whatever value the flow has at that moment.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges

import android.os.Bundle
import androidx.activity.viewModels
import app.challenges.ui.ChallengeComposeLambda
import app.challenges.ui.ChallengesLambda
import app.flow.BaseActivity
import app.model2.WeekProgressViewModel
import ui.AppUtils
import app.ui7.CommonUtils
import app.workout4.EventLogger
import app.workout7.AppUtilities
import com.bumptech.glide.c_2

class ChallengesActivity : BaseActivity() {

    val viewModel: WeekProgressViewModel by viewModels()

    private val lazyState by lazy(ChallengesLambda(this, 0))

    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        CommonUtils.setComposeContent(this) {
            ChallengeComposeLambda(this)
        }

        // Only these challenges get an event label
        val challengeLevel = viewModel.uiStateFlow.value.timestamp
        // Each of the five listed values maps to its own label. Any other value, for example 750,
        // falls to the else branch and gives an empty string.
        val challengeLevelStr = when (challengeLevel) {
            749L -> c_2.o("", "")
            752L -> c_2.o("", "")
            751L -> c_2.o("", "")
            754L -> c_2.o("", "")
            756L -> c_2.o("", "")
            else -> ""
        }

        // An empty label skips both analytics calls, so unlisted values log nothing here.
        if (challengeLevelStr.isNotEmpty()) {
            AppUtilities.logEventToAnalytics(
                this,
                c_2.o("", ""),
                challengeLevelStr
            )
            AppUtilities.logEventOnce(this, c_2.o("", ""), challengeLevelStr)
        }

        // Runs whether or not a label was found.
        EventLogger.logLowBatteryEvent(this, c_2.o("", ""))
    }
}
