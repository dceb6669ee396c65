package app.action

import androidx.lifecycle.process.view.CountDownView

/** The rest page's ring reached its end: the rest is over and the next exercise starts ([mode] 8). */
class RestEndListener(val fragment: RestFragment, val mode: Int) : CountDownView.OnCountdownEndListener {
    override fun onCountdownEnd() {
        if (fragment.isAdded && !fragment.skipRequested) fragment.onSkip()
    }
}
