package app.restday

import android.view.View
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.RestDayActivity

/**
 * The rest-day screen's finish button (the ClickDispatcher kind 4 role) closes the screen; the app bar's back is
 * app.util.MultiCallbackAdapter kind 29.
 */
class RestDayClose(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = close()

    private fun close() {
        (target as RestDayActivity).getActivity().finish()
    }
}
