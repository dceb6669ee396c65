package ui.density

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Stands for the compiled statics of Compose ui-unit's value class androidx.compose.ui.unit.TextUnit (a font size
 * packed in a Long: unit type in the high 32 bits, 0x1 sp / 0x2 em / 0 unspecified, the Float value's bits in the
 * low 32): getValue-impl, equals-impl0, hashCode-impl, toString-impl, Unspecified, which Kotlin source can't name.
 * Each one goes through the real TextUnit.
 */
object TextUnitUtils {
    private const val SP = 0x100000000L
    private const val EM = 0x200000000L

    /** TextUnit.Unspecified, packed. */
    @JvmField
    val Unspecified: Long = pack(TextUnit.Unspecified)

    @JvmStatic
    fun unpack(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        SP -> TextUnit(valueOf(packed), TextUnitType.Sp)
        EM -> TextUnit(valueOf(packed), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    @JvmStatic
    fun pack(unit: TextUnit): Long {
        val type = when (unit.type) {
            TextUnitType.Sp -> SP
            TextUnitType.Em -> EM
            else -> 0L
        }
        return type or (java.lang.Float.floatToRawIntBits(unit.value).toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun valueOf(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun valueOf(unit: TextUnit): Float = unit.value

    @JvmStatic
    fun equalsPacked(a: Long, b: Long): Boolean = unpack(a) == unpack(b)

    @JvmStatic
    fun hashPacked(packed: Long): Int = unpack(packed).hashCode()

    @JvmStatic
    fun describe(packed: Long): String = unpack(packed).toString()
}
