package provider

/** Hands out one value on demand (a provider of the app's package name, a cached instance). */
interface InstanceProvider {
    fun get(): Any

    /** The instance held (a cached provider's value). */
    fun obtain(): Any? = null
}
