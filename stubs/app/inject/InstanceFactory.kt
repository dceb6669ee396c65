package app.inject

/** Stands for a dependency-injection factory of the event transport (not served). */
interface InstanceFactory {
    fun get(): Any
}

/** Stands for an injected instance that is already made. */
class InstanceHolder(@JvmField val instance: Any?)
