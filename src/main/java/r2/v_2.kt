package r2

import androidx.compose.ui.graphics.Color

/** The motivation page's colours as packed Compose colour values: [b] title/button, [c] button text, [d] highlight. */
object v_2 {
    @JvmField
    val b: Long = Color(0xFF1F1F24).value.toLong()

    @JvmField
    val c: Long = Color(0xFFFFFFFF).value.toLong()

    @JvmField
    val d: Long = Color(0xFFFF4F8B).value.toLong()
}
