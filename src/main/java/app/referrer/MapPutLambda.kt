package app.referrer

/**
 * Stores a string value in [DeviceInfo.params] under one of two keys,
 * chosen by [which].
 */
internal class MapPutLambda(private val which: Int) : Function1<Any, Unit> {
    constructor(which: Int, @Suppress("UNUSED_PARAMETER") arity: Int) : this(which)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        val v = value as String
        when (which) {
            0 -> DeviceInfo.params[com.bumptech.glide.c_2.o("", "")] = v
            else -> DeviceInfo.params[com.bumptech.glide.c_2.o("", "")] = v
        }
    }

    internal companion object {
        internal val INSTANCE = MapPutLambda(0)
        internal val instance get() = INSTANCE
    }
}
