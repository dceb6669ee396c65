/*
 * Three optional label values, null by default, chosen by ChartAxisUpdate.
 */
package app.weightchart

data class ChartLabels(
    val xValue: Float? = null,
    val yValue: Float? = null,
    val rangeValue: Float? = null
)
