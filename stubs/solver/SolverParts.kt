package solver

/** Stands for constraintlayout-core's ConstraintWidget.DimensionBehaviour. */
enum class SizeBehavior { FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT }

/** Stands for constraintlayout-core's ConstraintWidget (the members BasicMeasure uses). */
open class LayoutWidget {
    @JvmField var behaviors: Array<SizeBehavior> = arrayOf(SizeBehavior.FIXED, SizeBehavior.FIXED)
    @JvmField var ratio: Float = 0f
    @JvmField var matchDefaults: IntArray = IntArray(2)
    @JvmField var hasBaseline: Boolean = false
    @JvmField var baselineDistance: Int = 0
    @JvmField var widthValue: Int = 0
    @JvmField var heightValue: Int = 0

    fun width(): Int = widthValue

    fun height(): Int = heightValue

    open fun setWidth(width: Int) {
        widthValue = width
    }

    open fun setHeight(height: Int) {
        heightValue = height
    }

    fun setBaselineDistance(distance: Int) {
        baselineDistance = distance
        hasBaseline = distance > 0
    }
}

/** Stands for constraintlayout-core's DependencyGraph (dirty: to be rebuilt). */
class DependencyGraph {
    @JvmField var dirty: Boolean = true
}

/** Stands for constraintlayout-core's ConstraintWidgetContainer. */
open class LayoutContainer : LayoutWidget() {
    @JvmField var minWidth: Int = 0
    @JvmField var minHeight: Int = 0
    @JvmField var pass: Int = 0
    @JvmField val children: ArrayList<LayoutWidget> = ArrayList()
    @JvmField val graph = DependencyGraph()

    open fun layout() {}
}
