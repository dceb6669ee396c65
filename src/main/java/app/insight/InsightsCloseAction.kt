package app.insight

import android.app.Activity

/** Closes an insight screen (kinds 25 and 26 of the grab-bag lambda `androidx.activity.d_2`: the back arrow). */
class InsightsCloseAction(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
