package app.ruler.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Builds a TextStyle for Java (its constructor takes Compose value types, which Java passes as longs and ints).
 * [defaults] is the compiled call's mask in TextStyle's parameter order: a value whose bit is set keeps TextStyle's
 * default.
 */
object TextStyleBuilder {
    @JvmStatic
    @JvmName("build")
    fun build(
        color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit,
        textAlign: TextAlign, lineHeight: TextUnit, platformStyle: PlatformTextStyle?, defaults: Int,
    ): TextStyle {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) color else Color.Unspecified,
            fontSize = if (given(1)) fontSize else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontFamily = if (given(5)) fontFamily else null,
            letterSpacing = if (given(7)) letterSpacing else TextUnit.Unspecified,
            textAlign = if (given(15)) textAlign else TextAlign.Unspecified,
            lineHeight = if (given(17)) lineHeight else TextUnit.Unspecified,
            platformStyle = if (given(19)) platformStyle else null,
        )
    }
}
