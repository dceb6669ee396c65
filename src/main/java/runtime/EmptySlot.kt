package runtime

import androidx.compose.runtime.Composer

/** What a composer's slot holds before anything was remembered there (Composer.Empty). */
object EmptySlot {
    @JvmField val empty: Any = Composer.Empty
}
