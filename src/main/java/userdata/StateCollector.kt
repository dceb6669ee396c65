package userdata

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

/** The main screen's follower of its pending update (kind 8): notes it so the Settings "new version" row can offer it. */
class StateCollector(private val activity: MainActivity, private val kind: Int) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) Logger.i("update pending for " + value)
    }
}
