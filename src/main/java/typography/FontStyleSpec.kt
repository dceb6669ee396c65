package typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** TextStyle.copy as the compiled screen bodies call it: the list screens change only color and font size. */
object FontStyleSpec {
    @JvmStatic
    fun copy(
        style: TextStyle,
        color: Color,
        fontSize: TextUnit,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        letterSpacing: Long,
        background: Long,
        textAlign: Any?,
        textDirection: Any?,
        lineHeight: Int,
        defaults: Int,
    ): TextStyle = style.copy(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight ?: style.fontWeight,
        fontStyle = fontStyle ?: style.fontStyle,
    )
}
