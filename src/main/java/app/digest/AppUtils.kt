package app.digest

import java.util.Currency

/** Price text helpers of the paywalls; packed TextUnit (font size) helpers of the auto-sizing text. */
object AppUtils {

    /**
     * The currency mark a price is written with: what stands before the first digit of [price] ("$" of "$19.99"),
     * else the symbol of [currency] (an ISO code such as "USD"), else the code itself.
     */
    @JvmStatic
    fun currencyPrefix(currency: String, price: String): String {
        val lead = price.takeWhile { !it.isDigit() }.trim()
        if (lead.isNotEmpty()) return lead
        return try {
            Currency.getInstance(currency).symbol
        } catch (e: IllegalArgumentException) {
            currency
        }
    }

    /** [value] sp as a packed TextUnit (TextUnitKt.getSp(int)). */
    @JvmStatic
    fun packIntAsFloat(value: Int): Long = packTextUnit(0x100000000L, value.toFloat())

    /** A TextUnit packed from its unit type bits (0x1_0000_0000 sp, 0x2_0000_0000 em) and value (TextUnitKt.pack). */
    @JvmStatic
    fun packTextUnit(unitType: Long, value: Float): Long =
        unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    /** A packed TextUnit must have a unit before arithmetic (TextUnitKt.checkArithmetic). */
    @JvmStatic
    fun checkSpecified(packed: Long) {
        require(packed and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    /** Two packed TextUnits must share their unit type before they are compared (TextUnitKt.checkArithmetic). */
    @JvmStatic
    fun checkSameType(a: Long, b: Long) {
        checkSpecified(a)
        checkSpecified(b)
        require(a and 0xFF00000000L == b and 0xFF00000000L) { "Cannot perform operation for different TextUnitTypes." }
    }
}
