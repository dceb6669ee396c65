/*
 * Hosts the guide screen. onCreate builds content with b_2 and passes it to i0_2.Q. It then reads
 * the view model's current UI state once, and if autoStart is set it posts j_2 to the main looper
 * after 50 ms. Back presses are routed to the view model.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import base.BaseActivity
import com.google.firebase.storage.j_2
import guide.BackEvent
import guide.GuideViewModel
import sp.i0_2
import vr.b_2

class GuideActivityV2 : BaseActivity() {

    val viewModel: GuideViewModel by viewModels()

    companion object {
        const val startPage = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val content = b_2(this, 1)
        i0_2.Q(this, o1.b_2(272274064, content, true))

        val state = viewModel.uiState.value
        if (state.autoStart) {
            Handler(Looper.getMainLooper()).postDelayed(j_2(this, 10), 50L)
        }
    }

    override fun setupWindow() {
        ui.WindowUtils.applyWindowStyle(this)
    }

    /**
     * super is not called, so the activity does not finish on back by default, and BackEvent
     * handling in the view model decides what happens.
     */
    override fun onBackPressed() {
        viewModel.onEvent(BackEvent)
    }
}
