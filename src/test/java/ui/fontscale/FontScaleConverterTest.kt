package ui.fontscale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The font-scale table: sp looked up in the sp column gives dp (and back), between and beyond the table's points. */
class FontScaleConverterTest {
    private val converter = FontScaleConverter(floatArrayOf(10f, 20f), floatArrayOf(15f, 40f))

    @Test
    fun convertsBothWaysAlongTheTable() {
        assertEquals(15f, converter.convertSpToDp(10f), 0.001f)
        assertEquals(27.5f, converter.convertSpToDp(15f), 0.001f)
        assertEquals(-7.5f, converter.convertSpToDp(-5f), 0.001f)
        assertEquals(60f, converter.convertSpToDp(30f), 0.001f)
        assertEquals(15f, converter.convertDpToSp(27.5f), 0.001f)
        assertThrows(IllegalArgumentException::class.java) { FontScaleConverter(floatArrayOf(1f), floatArrayOf()) }
    }
}
