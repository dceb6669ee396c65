/*
 * Holds start, end and offset fractions for a stroke along a path, together with two offsets and a
 * PathMeasureWrapper. Calling setClipPath loads an Android path into that measure so the fractions
 * can be measured against it.
 */
package app.animation

import android.graphics.Path
import android.graphics.PathMeasure
import app.input.key.UiHelpers
import geometry.FloatConverter
import graphics.DrawLayer
import androidx.compose.ui.graphics.AndroidPath
import graphics.PathMeasureWrapper

data class StrokePath(
    val startOffset: FloatConverter,
    val endOffset: FloatConverter,
    val measure: PathMeasureWrapper,
    val startFraction: Float,
    val endFraction: Float,
    val offsetFraction: Float
) {

    /**
     * Both offsets start at the origin and a new PathMeasure is used, so only the three fractions
     * come from the caller.
     */
    constructor(startFraction: Float, endFraction: Float, offsetFraction: Float) : this(
        UiHelpers.offsetOf(0.0f, 0.0f),
        UiHelpers.offsetOf(0.0f, 0.0f),
        PathMeasureWrapper(PathMeasure()),
        startFraction,
        endFraction,
        offsetFraction
    )

    fun setClipPath(path: DrawLayer) {
        // nothing to measure while both offsets sit at the origin
        if (startOffset.x == 0.0f && startOffset.y == 0.0f) {
            if (endOffset.x == 0.0f && endOffset.y == 0.0f) {
                return
            }
        }

        // Only an AndroidPath exposes the underlying android.graphics.Path, and any other
        // DrawLayer is rejected with UnsupportedOperationException.
        if (path !is AndroidPath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        val androidPath: Path = path.internalPath

        // Passing false means the path is measured as drawn, without adding a closing segment.
        measure.actual.setPath(androidPath, false)
    }
}
