package app.workout.data

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cytevex.widget.RoundProgressBar
import viewbinding.PlayerControlsBinding

/**
 * The day list's start bar (its PlayerControlsBinding of type 2: continue button, start button, progress ring,
 * percent, restart). [setState] 0: the exercises are ready to start (continue and restart shown when the day is
 * partly done, [progress] percent); 1: the exercises' resources are still coming (the ring shows);
 * 4: they could not be fetched (no network), a tap on the bar tries again.
 */
class DayTrainPresenter {
    lateinit var activity: Activity
    var progress: Int = 0
    var root: Any? = null
    var callback: Any? = null
    var state: Int = -1
        private set

    fun setState(state: Int) {
        this.state = state
        val controls = root as? PlayerControlsBinding ?: return
        val partlyDone = state == 0 && progress in 1..99
        controls.headerView.visibility = if (partlyDone) View.VISIBLE else View.GONE
        controls.timeView.visibility = if (partlyDone) View.VISIBLE else View.GONE
        (controls.detailView as TextView).text = if (partlyDone) "$progress%" else ""
        (controls.imageView as RoundProgressBar).visibility = if (state == 1) View.VISIBLE else View.GONE
        controls.progressView.isEnabled = state != 1
    }
}
