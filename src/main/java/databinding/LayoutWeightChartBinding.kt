/*
 * Adds the chart layout to an existing parent and keeps both the parent and the chart.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.mikephil.charting.charts.LineChart
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Binding of layout_weight_chart (merged into the weight chart layout): its line chart. */
class LayoutWeightChartBinding(val root: ViewGroup, @JvmField val mWeightChart: LineChart) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LayoutWeightChartBinding {
            // With a non-null parent, LayoutInflater attaches the layout. So root is the parent,
            // not a new view, and the chart is found by searching the parent.
            inflater.inflate(R.layout.layout_weight_chart, parent)
            return LayoutWeightChartBinding(parent, parent.findViewById<LineChart>(R.id.mWeightChart)!!)
        }
    }
}
