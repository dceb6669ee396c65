package app.debug

import androidx.fragment.app.DialogFragment

/** Click actions of the app's compose screens, told apart by [kind]. Kind 23: the invite dialog's button (closes it). */
class TaggedAction(private val kind: Int, private val owner: Any, private val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> (owner as DialogFragment).dismissAllowingStateLoss()
            else -> throw IllegalArgumentException("TaggedAction kind $kind")
        }
    }
}
