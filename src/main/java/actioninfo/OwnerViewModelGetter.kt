/*
 * Returns the host activity's ViewModelStore, default creation extras or default factory, by type.
 * requireActivity throws when the fragment is detached.
 */
package actioninfo

import androidx.fragment.app.Fragment

class OwnerViewModelGetter(
    private val host: Fragment,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> host.requireActivity().viewModelStore
            1 -> host.requireActivity().defaultViewModelCreationExtras
            else -> host.requireActivity().defaultViewModelProviderFactory
        }
    }
}
