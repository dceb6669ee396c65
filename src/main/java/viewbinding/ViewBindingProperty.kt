package viewbinding

import android.app.Activity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A screen's view binding made by [viewBinder] on first use and kept for the screen's life.
 * [flags] is the mask of defaulted arguments the compiled call passes (0: none).
 */
class ViewBindingProperty<A : Any, T : ViewBinding>(
    private val viewBinder: (A) -> T,
    @Suppress("unused") private val flags: Int = 0,
) : ReadOnlyProperty<A, T> {
    private var binding: T? = null

    override fun getValue(thisRef: A, property: KProperty<*>): T =
        binding ?: viewBinder(thisRef).also { binding = it }
}
