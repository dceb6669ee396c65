package app.aldanor

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A property found once, on first read, by [initializer] (a view looked up in its screen). */
class ViewLazy<T : Any, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object Empty

    private var value: Any? = Empty

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === Empty) value = initializer(thisRef, property)
        return value as V
    }
}
