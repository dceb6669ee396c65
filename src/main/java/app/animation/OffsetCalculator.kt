/*
 * Serves two roles chosen by constructor. Mode 0 is a layout callback that moves the start of one
 * map entry to the element's measured left edge plus an offset, at half its height, and rebuilds
 * that entry's clip path. Mode 1 turns a density into an IntOffset whose x centers an element on
 * an anchor and keeps it within bounds; its y is always 0.
 */
package app.animation

import app.contracts.Callback3
import app.exercise.ToggleItem
import geometry.FloatConverter
import graphics.DrawLayer
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import numbers.MathUtils
import app.input.key.UiHelpers
import app.dispatch2.ViewScope
import androidx.compose.runtime.MutableFloatState as AnimatedFloat
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import units.IntOffsets

class OffsetCalculator : (Any?) -> Any? {
    /**
     * Each constructor stores values of different types in these shared fields, and invoke casts
     * them back according to mode, so each field's meaning depends on which constructor ran.
     */
    private val offset: Float
    private val anchor: Any?
    private val sizeA: Any?
    private val sizeB: Any?
    private val sizeC: Any?
    private val mode: Int

    constructor(toggleItem: ToggleItem, offsetX: Float, viewScope: ViewScope, callback: Callback3<FloatConverter, FloatConverter, LayoutDirection, DrawLayer>, layoutDirection: LayoutDirection) {
        mode = 0
        anchor = toggleItem
        offset = offsetX
        sizeA = viewScope
        sizeB = callback
        sizeC = layoutDirection
    }

    constructor(paddingStart: Float, anchorState: AnimatedFloat, sizeA: PagerState, sizeB: PagerState, sizeC: PagerState) {
        mode = 1
        anchor = anchorState
        offset = paddingStart
        this.sizeA = sizeA
        this.sizeB = sizeB
        this.sizeC = sizeC
    }

    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                input as FrameTimeContext
                val toggle = anchor as ToggleItem
                // A toggle whose width is 4 leaves the map untouched; any other width is used as
                // the map key, and that entry must exist because of the !!.
                if (toggle.width == 4) return Unit
                // With no parent coordinates, the position falls back to 0L; the low 32 bits of
                // the size, halved with integer division, are added to its y.
                val parentPosition = input.parentCoordinates()?.localPositionOf(input, 0L) ?: 0L
                val adjustedOffset = UiHelpers.packFloats(
                    FloatConverter.x(input.localToGlobal(0L)) + offset,
                    FloatConverter.y(parentPosition) + (input.size() and 0xffffffffL).toInt() / 2,
                )
                val index = toggle.width
                val path = (sizeA as ViewScope).get(index)!!.copy(startOffset = adjustedOffset)
                path.setClipPath((sizeB as Callback3<FloatConverter, FloatConverter, LayoutDirection, DrawLayer>).invoke(FloatConverter(path.startOffset), FloatConverter(path.endOffset), sizeC as LayoutDirection))
                (sizeA as ViewScope).put(index, path)
                return Unit
            }
            else -> {
                input as Density
                val anchorX = MathUtils.roundToInt((anchor as AnimatedFloat).get())
                // Example: sizeA 100 and anchor 40.4 give center 90. Width 60 then gives minX 60
                // and maxX 120, and with a margin of 8 and a bound of 110, right is 128.
                val center = (sizeA as PagerState).get() / 2 + anchorX
                val width = sizeB as PagerState
                val minX = center - width.get() / 2
                val maxX = width.get() + minX
                val margin = sizeC as PagerState
                // keep the element inside the horizontal bounds
                val clampedX = if (margin.get() + minX < 0) -margin.get() else minX
                val right = (margin.get() + maxX).toFloat()
                val bound = offset
                val packed = IntOffsets.pack(
                    if (right > bound) MathUtils.roundToInt(bound) - width.get() - margin.get() else clampedX,
                    0,
                )
                return IntOffset(packed)
            }
        }
    }
}
