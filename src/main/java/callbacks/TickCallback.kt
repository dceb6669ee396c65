package callbacks

import countdown.CountdownListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CustomCountDownView

/** Tick handling by [kind]: 15 moves a count-down ring (its number, its arc) and tells its end listener at zero. */
class TickCallback(private val target: Any, private val kind: Int) : CountdownListener {
    override fun onTick(millisUntilFinished: Long) {
        if (kind == 15) {
            val view = target as CustomCountDownView
            view.elapsedMillis = view.speed * 1000L - millisUntilFinished
            view.text = (millisUntilFinished / 1000L + 1L).toString()
            view.updateAngle()
            view.invalidate()
        }
    }

    override fun onFinish() {
        if (kind == 15) {
            val view = target as CustomCountDownView
            view.elapsedMillis = view.speed * 1000L
            view.text = "0"
            view.updateAngle()
            view.invalidate()
            view.countdownEndListener?.onCountdownEnd()
        }
    }
}
