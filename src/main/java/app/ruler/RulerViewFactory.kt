/*
 * Builds a RulerView for a given Context and configures it from a RulerStyle. Style sizes in dp or
 * sp are converted to pixels through the screen density, and colours are resolved with colorOf. It
 * wires the value-change listener, an optional label formatter and a scroll listener built from
 * the start and end states, then refreshes the paints.
 */
package app.ruler

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.rulerview.RulerView
import graphics.colorOf
import listeners.FlutterBinding
import runtime.ObservableState
import style.RulerStyle
import unit.ScreenDensity

class RulerViewFactory(
    private val layoutParams: ViewGroup.LayoutParams,
    private val density: ScreenDensity,
    private val rulerStyle: RulerStyle,
    private val vertical: Boolean,
    private val valueChangedListener: ValueChangeListener,
    private val scaleFormatterState: ObservableState<LabelFormatter?>,
    private val scrollStartState: ObservableState<Unit?>,
    private val scrollEndState: ObservableState<Unit?>,
) : Function1<Context, RulerView> {
    override fun invoke(context: Context): RulerView {
        return RulerView(context, null, 6).apply {
            setLayoutParams(this@RulerViewFactory.layoutParams)
            lineWidth = density.dpToPx(rulerStyle.lineWidth)
            lineCornerRadius = density.dpToPx(rulerStyle.lineCornerRadius)
            lineHeight = density.dpToPx(rulerStyle.lineHeight)
            maxLineHeight = density.dpToPx(rulerStyle.maxLineHeight)
            // The spacing holds the gap plus one line width, so a 4 dp gap with 2 dp lines gives 6
            // dp between line starts.
            lineSpace = density.dpToPx(rulerStyle.lineGap + rulerStyle.lineWidth)
            textMargin = density.dpToPx(rulerStyle.textMargin)
            lineColor = rulerStyle.lineColor.colorOf()
            maxLineColor = rulerStyle.maxLineColor.colorOf()
            highlightColor = rulerStyle.highlightColor.colorOf()
            textTop = rulerStyle.textPosition == LabelPosition.TOP
            textColor = rulerStyle.textColor.colorOf()
            // Text size is converted as sp and not as dp, unlike the other sizes.
            textSize = density.spToPx(rulerStyle.textSize)
            // Horizontal rulers get orientation 1 and vertical rulers get 0.
            orientation = if (vertical == false) 1 else 0
            if (rulerStyle.typeface != null) {
                setTextTypeFace(rulerStyle.typeface)
            }
            // The delegate is set only if a formatter exists when the view is built; it reads the
            // state again on each call, so later changes are picked up, but a state that becomes
            // null later makes formatting throw.
            if (scaleFormatterState.value != null) {
                setScaleValueFormatter(ScaleFormatterDelegate(scaleFormatterState))
            }
            setOnValueChangedListener(this@RulerViewFactory.valueChangedListener)
            setOnScrollListener(
                FlutterBinding(
                    scrollStartState, scrollEndState, false, 14
                )
            )
            // Runs after every size, colour and typeface above is set, so the paints are built
            // from the final values.
            updatePaints()
        }
    }
}
