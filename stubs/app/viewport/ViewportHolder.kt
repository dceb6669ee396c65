package app.viewport

import android.graphics.Matrix
import android.graphics.RectF

/** Stands for a chart library's view-port handler (not served): the content area and the touch matrix. */
class ViewportHolder {
    @JvmField val touchMatrix = Matrix()
    @JvmField val contentRect = RectF()
    @JvmField var chartHeight = 0f
}
