/*
 * A click callback shared by reminder-screen views, which picks its action by mode. Mode 0 closes
 * the activity. Any other value replaces the activity's open dialog with a time-setting dialog and
 * stores that dialog back on the activity.
 */
package app.reminder

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.dialog3.ReminderTimeDialog
import app.wrapper.ObjectWrapper

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity

class ReminderClickHandler(val activity: ReminderActivity, val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when(mode){
            0 -> {
                val v = input as AppCompatImageView
                activity.finish()
            }

            else -> {
                val v = input as ImageView
                // The previous dialog is dismissed before the new one is assigned to
                // activity.dialog, so only one dialog is tracked at a time.
                activity.dialog?.dismiss()
                val dialog = ReminderTimeDialog(activity, activity.getString(R.string.set_time), activity.getString(R.string.add))
                dialog.listener =
                    ObjectWrapper(activity, 19)
                dialog.show()
                activity.dialog = dialog
            }
        }
    }
}
