/*
 * Formats axis values: whole numbers print with no decimals, and other values go through an
 * English-locale DecimalFormat using the pattern from com.bumptech.glide.c_2.o.
 */
package app.weightchart

import fh.c_2
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

class DecimalAxisFormatter : c_2() {
    override fun a(v: Float): String {
        // Example: 72.0 gives "72". If the format throws, the label becomes an empty string.
        return if(v == v.roundToInt().toFloat()) v.roundToInt().toString() else try {
            val formatter: DecimalFormat = NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
            formatter.applyPattern(com.bumptech.glide.c_2.o("", ""))
            formatter.format(v.toDouble())
        } catch (e:Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
