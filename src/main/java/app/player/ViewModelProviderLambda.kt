/*
 * Supplies ViewModel plumbing from a lazily resolved owner for use as a no-argument factory. The
 * owner is read through Lazy on each call, so it is only created the first time any kind is
 * invoked.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Even kinds return the owner's ViewModelStore, the others its default creation extras.
 */
class ViewModelProviderLambda(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when(kind){
            0, 2, 4, 6 ->{
                owner.value.viewModelStore

            }
            else ->{
                // Owners that do not implement HasDefaultViewModelProviderFactory fall back to
                // CreationExtras.Empty.
                val owner = owner.value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
