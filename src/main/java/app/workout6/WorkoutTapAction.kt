package app.workout6

import androidx.fragment.app.Fragment
import app.event.ExploreEvents
import app.ui7.CommonUtils
import app.workout4.EventLogger
import com.bumptech.glide.c_2

/**
 * A tap on a discover workout (the page's (id, started) callback): tells the view model which workout was picked, logs
 * the tap and opens the workout's instruction page.
 */
class WorkoutTapAction(private val fragment: Fragment, private val emit: (ExploreEvents) -> Unit) : (Long, Boolean) -> Unit {
    override fun invoke(actionId: Long, isBetweenSet: Boolean) {
        emit(TimedFlag(actionId, isBetweenSet))
        if (fragment.isAdded) {
            EventLogger.logLowBatteryEvent(fragment.requireContext(), c_2.o("", ""))
            CommonUtils.openDisInstruction(fragment.requireActivity(), c_2.o("", ""), actionId)
        }
    }
}
