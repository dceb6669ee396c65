package app.common

import android.app.Activity
import app.livedata.AppLiveData

/** What a screen does with an app-wide signal ([kind] 6: a base screen closes on [AppLiveData.CLOSE_SCREENS]). */
class ActivityActionLambda(private val activity: Activity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> if (value == AppLiveData.CLOSE_SCREENS && !activity.isFinishing) activity.finish()
        }
    }
}
