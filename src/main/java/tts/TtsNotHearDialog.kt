package tts

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Asked when no engine has a voice for the app's language: install voice data ([onPositive]) or later ([onNegative]). */
class TtsNotHearDialog : DialogFragment() {
    var onPositive: (() -> Unit)? = null
    var onNegative: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.tts_not_hear_title)
            .setMessage(R.string.tts_not_hear_message)
            .setPositiveButton(R.string.tts_guide_install) { _, _ -> onPositive?.invoke() }
            .setNegativeButton(R.string.action_later) { _, _ -> onNegative?.invoke() }
            .create()
}
