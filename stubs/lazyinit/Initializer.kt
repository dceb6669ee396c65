package lazyinit

import kotlin.reflect.KProperty

/** Stands for a lazily found property's initializer (a view looked up in its screen on first read): (owner, property) -> value. */
typealias Initializer = (Any, KProperty<*>) -> Any?
