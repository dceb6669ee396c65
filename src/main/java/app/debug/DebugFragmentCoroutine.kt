/*
 * Creates a SatisfiedAskDialog and suspends in showAndAwait on the debug activity's
 * supportFragmentManager.
 */
package app.debug

import app.dialog3.SatisfiedAskDialog
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity

suspend fun showSatisfiedAskDialog(activity: DebugActivity) {
    val dialog = SatisfiedAskDialog()
    dialog.showAndAwait(activity.supportFragmentManager, null)
}
