package wheel

/** The usual wheel: the middle value fully shown, its neighbours at 60%, the rest at 30%. */
class DefaultWheelStyle : WheelStyle {
    override fun alphaAt(distance: Int): Float = when (distance) {
        0 -> 1f
        1 -> 0.6f
        else -> 0.3f
    }

    companion object {
        @JvmField
        val lazyInstance: Lazy<DefaultWheelStyle> = lazy { DefaultWheelStyle() }
    }
}
