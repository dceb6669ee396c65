package app.action

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.SoundSettingsDialog

/**
 * The exercise page's sound settings (sound, coach voice, coach tips) as DoActionFragment opens it: the app's
 * sound dialog ([SoundSettingsDialog]), and [exitListener] hears when it closes.
 */
class PlayerSoundDialog(val activity: FragmentActivity) {
    private val dialog = SoundSettingsDialog(activity)
    var exitListener: View.OnClickListener? = null

    init {
        dialog.dialog.setOnDismissListener { exitListener?.onClick(null) }
    }

    fun show() = dialog.show()

    fun dismiss() {
        try {
            dialog.dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
