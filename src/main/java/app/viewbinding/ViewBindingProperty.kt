package app.viewbinding

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

/**
 * A screen's view binding as a property: built by [viewBinder] on first read, kept while the owner's lifecycle
 * ([getLifecycleOwner]) lives and dropped when it is destroyed ([ViewDestroyObserver]). [kind] is the owner kind
 * of the subclass (0 an activity, else a fragment's view).
 */
abstract class ViewBindingProperty(val ownerKind: Int) {
    var viewBinder: ((Any) -> Any?)? = null

    /** The binding held now; null before the first read and after the owner is destroyed. */
    var binding: Any? = null

    abstract fun getLifecycleOwner(thisRef: Any): LifecycleOwner

    @Suppress("UNCHECKED_CAST")
    operator fun <V> getValue(thisRef: Any, property: KProperty<*>): V {
        binding?.let { return it as V }
        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        val created = viewBinder!!.invoke(thisRef)
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Log.w("ViewBindingProperty", "Access to viewBinding after Lifecycle is destroyed; the binding is not kept.")
        } else {
            lifecycle.addObserver(ViewDestroyObserver(this))
            binding = created
        }
        return created as V
    }
}
