/*
 * Turns a second count into zero-padded minutes and seconds text.
 */
package format

import java.util.Locale

/** Seconds as "mm:ss". */
object TimeFormat {
    @JvmStatic
    fun format(seconds: Int): String {
        // Negative counts clamp to "00:00".
        val s = maxOf(0, seconds)
        return String.format(Locale.ENGLISH, "%02d:%02d", s / 60, s % 60)
    }
}
