package app.viewport

/** Stands for a chart library's pooled double point (not served). */
class PointD(@JvmField var x: Double, @JvmField var y: Double) {
    class Pool {
        fun acquire(): Any = PointD(0.0, 0.0)
    }

    companion object {
        @JvmField val pool = Pool()
    }
}
