package app.ui4

import android.app.Dialog
import android.content.Context
import android.view.View
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The window the history shows over itself when opened after a workout: the given view (the calendar) in a dialog. */
class HistoryWindowDialog(context: Context, view: View) : Dialog(context, R.style.Theme_AppCompat_Dialog_Alert) {
    init {
        setContentView(view)
        setCanceledOnTouchOutside(true)
    }
}
