package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.action.BaseDoActionActivity
import events.QuitExerciseEvent
import org.greenrobot.eventbus.EventBus
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * "Quit the workout?" of the player (its back button): Quit ends the workout (QuitExerciseEvent), Continue or a
 * dismissal lets the paused page run on. [callback] hears which was picked (what 0: quit, 1: continue).
 */
class ExitConfirmDialog : DialogFragment() {
    var callback: Handler? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.player_quit_title)
            .setPositiveButton(R.string.player_quit) { _, _ ->
                callback?.sendEmptyMessage(0)
                EventBus.getDefault().post(QuitExerciseEvent())
            }
            .setNegativeButton(R.string.player_continue) { _, _ -> resume() }
            .create()

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        resume()
    }

    private fun resume() {
        callback?.sendEmptyMessage(1)
        (activity as? BaseDoActionActivity)?.currentFragment?.setActionFinished(false)
    }
}
