package app.restday

import android.view.View
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.RestDayActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Callback

/**
 * The rest-day screen's close actions (the ClickDispatcher kind 4 and MultiCallbackAdapter kind 29 roles):
 * the finish button and the app bar's back both close the screen.
 */
class RestDayClose(val target: Any, val kind: Int) : View.OnClickListener, Callback {
    override fun onClick(view: View) = close()

    override fun execute() = close()

    private fun close() {
        (target as RestDayActivity).getActivity().finish()
    }
}
