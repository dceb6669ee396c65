package containers

import androidx.compose.foundation.layout.Arrangement

/** Compose's arrangements under the names the compiled screen bodies use. */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}
