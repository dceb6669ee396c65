package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap

import analytics.EventLogger
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import base.BaseActivity
import j0.i_2
import o1.b_2
import promote.PromoteEvents
import promote.PromoteViewModel
import promote.e1_2
import sp.i0_2
import strings.StringDecoder

class NewUserPromoteActivity : BaseActivity() {

    val viewModel: PromoteViewModel by viewModels()

    val count: Int by lazy(e1_2(this, 1))
    val title: String by lazy(e1_2(this, 0))

    companion object {
        @JvmField
        val config = qr.a_2(12, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val content = i_2(this, 13)
        i0_2.Q(this, b_2(1189186092, content, true))

        EventLogger.logEvent(this, StringDecoder.decode("", ""), PromoteEvents.buildLabel(title, StringDecoder.decode("", "")))
        EventLogger.sendEvent(this, StringDecoder.decode("", ""), PromoteEvents.buildLabel(title, StringDecoder.decode("", "")))
    }

}
