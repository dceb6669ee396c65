package viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A screen's view binding made by [bind] from the root of the content view it has set, on first use, and kept.
 * [flags] is the mask of defaulted arguments the compiled call passes (0: none).
 */
class ActivityBindingDelegate<A : Activity, T>(
    private val bind: (View) -> T,
    @Suppress("unused") private val flags: Int = 0,
) : ReadOnlyProperty<A, T> {
    private var binding: T? = null

    override fun getValue(thisRef: A, property: KProperty<*>): T =
        binding ?: bind(thisRef.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).also { binding = it }
}
