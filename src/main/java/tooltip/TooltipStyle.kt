package tooltip

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import popup.TooltipGravity

/** Which side of its anchor a tooltip opens on. */
enum class TooltipPosition { TOP_CENTER, BOTTOM_CENTER }

/** How a tooltip looks and where it opens. */
data class TooltipStyle(
    val backgroundColor: Color,
    val showArrow: Boolean,
    val position: TooltipPosition,
    val gravity: TooltipGravity,
    val offset: DpOffset,
)
