package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Stands for DrawScope.drawImage with its default arguments (the compiled `drawImage$default`). */
object DrawHelpers {
    /** [mask] marks the arguments left at their defaults (2: top-left, 8: alpha, 16: style, 32: color filter). */
    @JvmStatic
    fun drawDefault(scope: DrawScope, image: ImageBitmap, topLeft: Long, unused: Long, alpha: Float, colorFilter: ColorFilter?, mask: Int) {
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
        scope.drawImage(image, offset, if (mask and 8 != 0) 1.0f else alpha, colorFilter = colorFilter)
    }
}
