package carousel

import androidx.compose.runtime.Composer

/** The empty content of a fixed-height box that was given none. */
class DefaultContent private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}

    companion object {
        @JvmField
        val instance = DefaultContent()
    }
}
