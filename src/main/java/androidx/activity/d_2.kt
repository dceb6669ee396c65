package androidx.activity

import androidx.fragment.app.DialogFragment

/** The app's grab-bag click lambda, told apart by [kind]. Kind 29: the invite dialog's close icon. */
class d_2(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> (owner as DialogFragment).dismissAllowingStateLoss()
            else -> throw IllegalArgumentException("d_2 kind $kind")
        }
    }
}
