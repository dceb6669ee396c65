/*
 * Keeps the bubble offset and arrow direction in step with measured sizes. Each computing path
 * calls WeightUtils.calculatePosition with the captured density, adjust flag, offsets and bounds.
 * It then writes the IntOffset half of the result to offsetState and the Int half to
 * directionState. Variant 1 serves as the content's positioning callback and sets measuredState;
 * variant 0 updates a PopupPlacement and recomputes only once that flag is set.
 */
package bubble.config

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import app.helpers.AppUtils
import app.weight2.WeightUtils
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import ui.density.DownloadRequest
import androidx.compose.ui.unit.IntOffset
import unit.PopupBounds

/**
 * Recomputes the bubble offset and arrow direction when a size it depends on changes.
 */
class BubbleOffsetLambda(
    @JvmField val density: Density,
    @JvmField val adjustPosition: Boolean,
    @JvmField val offsetX: Int,
    @JvmField val offsetY: Int,
    @JvmField val popupBounds: PopupBounds,
    @JvmField val writeState: MutableState<Any?>,
    @JvmField val measuredState: MutableState<Any?>,
    @JvmField val readState: MutableState<Any?>,
    @JvmField val configState: MutableState<Any?>,
    @JvmField val offsetState: MutableState<Any?>,
    @JvmField val directionState: PagerState,
    @JvmField val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // Splits the packed size into its high and low 32 bits while keeping x and y. For
                // example, 0x0000006400000032 becomes 100 and 50.
                val size = (p1 as DownloadRequest).packedValue
                val current = writeState.value as PopupPlacement
                val x = current.x
                writeState.value = PopupPlacement(
                    x,
                    current.y,
                    (size shr 32).toInt(),
                    (size and 0xffffffffL).toInt()
                )
                // Only recomputes once the other branch has set measuredState, so a size that
                // arrives before the first measurement just updates the placement.
                if (measuredState.value as Boolean) {
                    val otherSize = WeightUtils.sizeOf(readState)
                    val placement = writeState.value as PopupPlacement
                    val config = configState.value as BubbleConfig
                    val pair = WeightUtils.calculatePosition(
                        density, adjustPosition, otherSize, placement, config, offsetX, offsetY, popupBounds
                    )
                    val packedOffset = (pair.first as IntOffset).packedValue
                    offsetState.value = IntOffset(packedOffset)
                    val direction = (pair.second as Number).toInt()
                    directionState.setIntValue(direction)
                }
                return Unit
            }
            else -> {
                val coordinates = p1 as FrameTimeContext
                // Re-packs the coordinates' size from its two 32-bit halves so it can be stored as
                // a DownloadRequest.
                val packedSize = AppUtils.packInts(
                    (coordinates.size() shr 32).toInt(),
                    (coordinates.size() and 0xffffffffL).toInt()
                )
                writeState.value = DownloadRequest(packedSize)
                // The flag is raised before computing, so every later variant-0 call also
                // recomputes.
                measuredState.value = true
                // Reads back the size that was just stored in writeState.
                val size = (writeState.value as DownloadRequest).packedValue
                val placement = readState.value as PopupPlacement
                val config = configState.value as BubbleConfig
                val pair = WeightUtils.calculatePosition(
                    density, adjustPosition, size, placement, config, offsetX, offsetY, popupBounds
                )
                val packedOffset = (pair.first as IntOffset).packedValue
                offsetState.value = IntOffset(packedOffset)
                val direction = (pair.second as Number).toInt()
                directionState.setIntValue(direction)
                return Unit
            }
        }
    }
}
