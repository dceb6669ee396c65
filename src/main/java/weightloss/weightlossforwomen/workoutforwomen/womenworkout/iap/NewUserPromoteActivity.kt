/*
 * Shows a promotion screen. onCreate enables edge-to-edge drawing, sets the Compose content from
 * i_2, and then logs and sends an event labelled from title. start forwards to the shared config
 * launcher, so callers can open this screen without an instance.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap

import app.workout7.AppUtilities as EventLogger
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import base.BaseActivity
import promote.promoteContent as i_2
import promote.PromoteEvents
import promote.PromoteViewModel
import promote.PromoteExtra as e1_2
import strings.StringDecoder

class NewUserPromoteActivity : BaseActivity() {

    val viewModel: PromoteViewModel by viewModels()

    /**
     * count and title are each resolved by their e1_2 initializer on first read, and the result is
     * cached for the activity's lifetime.
     */
    val count: Int by lazy(e1_2(this, 1))
    val title: String by lazy(e1_2(this, 0))

    companion object {
        @JvmField
        val config = promote.PromoteLauncher(12, 0)

        @JvmStatic
        fun start(activity: android.app.Activity, type: Int, placement: String) = config.start(activity, type, placement)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val content = i_2(this, 13)
        setContent(content = content)

        // The first read of title happens here, and it triggers its lazy initializer. Both calls
        // build the label the same way, so any change to one should be matched in the other.
        EventLogger.logEvent(this, StringDecoder.decode("", ""), PromoteEvents.buildLabel(title, StringDecoder.decode("", "")))
        EventLogger.sendEvent(this, StringDecoder.decode("", ""), PromoteEvents.buildLabel(title, StringDecoder.decode("", "")))
    }

}
