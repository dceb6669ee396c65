/*
 * Pushes new bounds, step settings and a selection into an existing RulerView. It stops any
 * running scroll, sets the outer bounds, narrows the selectable range to fit inside them, and
 * clamps the selected value into that range. It then recomputes metrics, redraws and reports the
 * value to the listener.
 */
package app.ruler

import android.util.Log
import androidx.appcompat.widget.rulerview.RulerView

class RulerUpdateAction(
    private val targetValue: Float,
    private val currentValue: Float,
    private val minValue: Float,
    private val maxValue: Float,
    private val perValue: Float,
    private val stepCount: Int,
    private val rangeMin: Float,
    private val rangeMax: Float,
) : Function1<RulerView, Unit> {
    override fun invoke(rulerView: RulerView) {
        Log.d("Ruler", "Ruler: 重组了")
        rulerView.setTargetValue(targetValue)
        if (rulerView.scroller.isFinished != true) {
            rulerView.scroller.forceFinished(true)
        }
        rulerView.maxValue = maxValue
        rulerView.minValue = minValue
        // Keeps the selectable range inside the outer bounds; for example rangeMin 5 with minValue
        // 10 gives 10.
        rulerView.minOptionalValue = rangeMin.coerceAtLeast(minValue)
        rulerView.maxOptionalValue = rangeMax.coerceAtMost(maxValue)
        // The view's per-value step covers stepCount raw steps; for example perValue 0.5 and
        // stepCount 10 give 5.
        rulerView.perValue = perValue * stepCount
        rulerView.scale = stepCount
        rulerView.alignOptionalBounds()
        // coerceIn throws if the aligned minimum ends up above the aligned maximum.
        rulerView.selectedValue = currentValue.coerceIn(
            rulerView.minOptionalValue, rulerView.maxOptionalValue
        )
        rulerView.updateScaleMetrics()
        rulerView.invalidate()
        rulerView.valueChangedListener?.onValueChanged(rulerView.selectedValue, false)
        rulerView.notifyOffsetChanged()
    }
}
