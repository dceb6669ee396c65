/*
 * Writes into one shared MutableState by kind: the upper half of a packed value, a raw Boolean, a
 * one-time threshold flag, or a Boolean gate on painting.
 */
package app.chart

import app.dispatch3.ContentPainter
import app.ui.FrameTimeContext
import androidx.compose.runtime.MutableState
import ui.density.DownloadRequest

class StateUpdater(val state: MutableState<Any?>, val kind: Int) :
    Function1<Any?, Unit> {
    override operator fun invoke(initialInputType: Any?) {
        when (kind) {
            // The upper 32 bits of packedValue become the Int, so 0x0000006400000032 gives 100.
            0 -> state.value = ((initialInputType as DownloadRequest).packedValue shr 32).toInt()
            1 -> state.value = ((initialInputType as DownloadRequest).packedValue shr 32).toInt()
            2 -> state.value = initialInputType as Boolean
            3 -> {
                // Set once: after the first call the state is non-null, and later values are
                // ignored.
                if (state.value == null) {
                    // Only the lower 32 bits of the packed value are compared.
                    state.value = ((initialInputType as FrameTimeContext).packedSize() and 0xffffffffL).toInt() < 10
                }
            }
            else -> {
                // State must already hold a Boolean, because a null here makes the cast throw.
                if (state.value as Boolean) (initialInputType as ContentPainter).paintContent()
            }
        }
    }
}
