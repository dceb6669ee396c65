package app.listeners

import android.view.View
import ui.expandlist.ShakeDialogListener

/** Click actions by [kind]: 11 opens the fragment-stack dialog of the debug stack button. */
class ViewClickLambda(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            11 -> (target as ShakeDialogListener).showDialog()
        }
    }
}
