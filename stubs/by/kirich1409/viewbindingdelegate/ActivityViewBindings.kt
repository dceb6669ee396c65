// Stand-in for ViewBindingPropertyDelegate's activity helpers (by.kirich1409:viewbindingpropertydelegate-noreflection;
// its AAR is not served by Maven Central): the binding is made on first read, kept while the activity lives.
package by.kirich1409.viewbindingdelegate

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A binding property of an activity: built by [viewBinder] on first read, dropped when the activity is destroyed. */
class ActivityViewBindingProperty<A : ComponentActivity, T : ViewBinding>(
    private val viewBinder: (A) -> T,
) : ReadOnlyProperty<A, T> {
    private var binding: T? = null

    override fun getValue(thisRef: A, property: KProperty<*>): T {
        binding?.let { return it }
        val created = viewBinder(thisRef)
        val lifecycle = thisRef.lifecycle
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            binding = created
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
        return created
    }
}

/** Binds with the screen's own [viewBinder]. */
@JvmName("viewBindingActivity")
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(viewBinder: (A) -> T): ReadOnlyProperty<A, T> =
    ActivityViewBindingProperty(viewBinder)

/** Binds [vbFactory] (a binding's static bind(View)) to the root of the layout the activity has set. */
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(vbFactory: (View) -> T): ReadOnlyProperty<A, T> =
    ActivityViewBindingProperty { activity: A ->
        vbFactory(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }
