package app.actions

import android.app.Activity
import android.widget.Toast
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Callback of a billing feature check made after a failed purchase ([kind] 18): when Play doesn't support the
 * feature the user is told that billing is unsupported; either way the purchase has failed, so [action] runs.
 */
class ActionWrapper(@JvmField val kind: Int, @JvmField val activity: Activity, @JvmField val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(supported: Boolean) {
        if (!supported && !activity.isFinishing) {
            Toast.makeText(activity, R.string.billing_unsupported, Toast.LENGTH_SHORT).show()
        }
        action()
    }
}
