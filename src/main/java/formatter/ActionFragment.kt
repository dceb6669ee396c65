package formatter

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout

/** The weight chart's x-axis labels: the day of the index (the layout's [WeightChartLayout.entries]). */
class ActionFragment(private val layout: WeightChartLayout) : fh.c_2() {
    override fun a(value: Float): String = layout.entries.getOrNull(value.toInt()) ?: ""
}
