package customattrs

/** Stands for constraintlayout-core's MotionWidget.Motion fields a key frame sets (path text, relative angle). */
class CustomAttributes {
    @JvmField var stringValue: String? = null
    @JvmField var floatValue: Float = Float.NaN
}
