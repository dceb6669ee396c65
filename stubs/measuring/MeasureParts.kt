package measuring

import solver.LayoutWidget
import solver.SizeBehavior

/** Stands for constraintlayout-core's BasicMeasure.Measure. */
class MeasureData {
    @JvmField var horizontalBehavior: SizeBehavior? = null
    @JvmField var verticalBehavior: SizeBehavior? = null
    @JvmField var horizontalDimension: Int = 0
    @JvmField var verticalDimension: Int = 0
    @JvmField var measuredWidth: Int = 0
    @JvmField var measuredHeight: Int = 0
    @JvmField var measuredBaseline: Int = 0
    @JvmField var measuredHasBaseline: Boolean = false
    @JvmField var needsSolverPass: Boolean = false
    @JvmField var strategy: Int = 0
}

/** Stands for constraintlayout-core's BasicMeasure.Measurer. */
fun interface WidgetMeasurer {
    fun measure(widget: LayoutWidget, measure: MeasureData)
}
