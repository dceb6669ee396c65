package frames

/** Stands for constraintlayout-core's WidgetFrame: bounds and transform of a widget in a motion frame. */
class FrameState {
    @JvmField var left: Int = 0
    @JvmField var top: Int = 0
    @JvmField var right: Int = 0
    @JvmField var bottom: Int = 0
    @JvmField var alpha: Float = Float.NaN
    @JvmField var translationX: Float = Float.NaN
    @JvmField var translationY: Float = Float.NaN
    @JvmField var translationZ: Float = Float.NaN
    @JvmField var rotationX: Float = Float.NaN
    @JvmField var rotationY: Float = Float.NaN
    @JvmField var rotationZ: Float = Float.NaN
    @JvmField var scaleX: Float = Float.NaN
    @JvmField var scaleY: Float = Float.NaN
    @JvmField var pivotX: Float = Float.NaN
    @JvmField var pivotY: Float = Float.NaN
}
