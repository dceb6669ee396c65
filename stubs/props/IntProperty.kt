package props

/** Stands for constraintlayout-core's MotionWidget.PropertySet (visibility as an int). */
class IntProperty {
    @JvmField var value: Int = 0
}
