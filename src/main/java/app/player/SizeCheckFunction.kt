/*
 * Builds one-argument functions in two forms, chosen by constructor. The SavedItem form copies a
 * WorkoutUiState with the config's flagged value replaced. The MutableState form checks a measured
 * item: it sets the Boolean to true when d1_2.f's bounds exceed 96% of the packed size from n(),
 * and sets it back to false when any bound edge is zero or negative.
 */
package app.player

import h3.d1_2
import h3.s_2
import androidx.compose.runtime.MutableState as w0_2

class SizeCheckFunction private constructor(
    val kind: Int,
    val flag: Boolean,
    val target: Any,
) : Function1<Any?, Any?> {
    /**
     * Kind 0 keeps the SavedItem. updateState applies it as a pure state-to-state copy.
     */
    constructor(item: SavedItem, flag: Boolean) : this(kind = 0, flag = flag, target = item)

    constructor(state: w0_2<Boolean>, flag: Boolean) : this(kind = 1, flag = flag, target = state)

    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                val uiState = input as WorkoutUiState
                val flagged = flag
                uiState.copy(
                    config = (target as SavedItem).copy(flagged = flagged),
                )
            }

            else -> {
                val coordinates = input as s_2
                val attached = coordinates.k()
                val state = target as w0_2<Boolean>
                // Sets the state once the window bounds cover at least 96% of the measured size
                if (attached) {
                    val bounds = d1_2.f(coordinates)
                    // The low 32 bits of n() are compared with the vertical span (d − b). When
                    // flag is false, the high 32 bits are also compared with c − a. For example, a
                    // low half of 200 needs a span above 192.
                    val heightOnly = flag
                    val top = bounds.b
                    val bottom = bounds.d
                    val filled = if (heightOnly) {
                        (bottom - top) > coordinates.n().toInt() * 0.96f
                    } else {
                        (bounds.c - bounds.a) > coordinates.n().shr(32).toInt() * 0.96f && (bottom - top) > coordinates.n().toInt() * 0.96f
                    }
                    if (filled) {
                        state.value = true
                    }
                }
                // Clears it again when the window bounds are empty
                if (coordinates.k()) {
                    val bounds = d1_2.f(coordinates)
                    // The false check runs after the true check, so bounds that pass the size test
                    // but have an edge at or below zero still end up false.
                    if (bounds.c() <= 0.0f || bounds.b() <= 0.0f || bounds.c <= 0.0f || bounds.d <= 0.0f) {
                        state.value = false
                    }
                }
                Unit
            }
        }
}
