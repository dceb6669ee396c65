package textfield

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

/**
 * The beyond-bounds part of a scrolling list's modifier: the list [state], the [controller] of the ranges laid out
 * past its edges, its layout [direction] and [orientation]. Two are equal when they describe the same list.
 */
data class FieldModifier(
    val state: FieldState,
    val controller: FieldController,
    val direction: LayoutDirection,
    val orientation: Orientation
) : Modifier.Element {
    /** Whether items past the last one laid out exist in [forward] scroll direction. */
    fun hasMoreContent(forward: Boolean): Boolean =
        if (forward) state.lastPlacedIndex < state.itemCount - 1 else state.firstPlacedIndex > 0
}
