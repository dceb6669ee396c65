package app.model

import prefs.SelectionPrefs
import kotlin.math.abs

/** The guide answers the result screen reads (roles m and C of com.facebook.appevents.m_2). */
object GuideAnswers {

    /** Two weights count as the same when they differ by less than 0.00001. */
    @JvmStatic
    fun m(a: Float, b: Float): Boolean = abs(a - b) < 1.0E-5f

    /** The ids picked on the guide's selection page, in order; none when nothing was stored or it can't be read. */
    @JvmStatic
    fun C(): List<Int> {
        val ids = SelectionPrefs.selectedIds
        if (ids.length == 0) {
            return emptyList()
        }
        return try {
            ids.split(com.bumptech.glide.c_2.o("", "")).map { it.toInt() }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
