package units

import util.DimenUtils

/** dp to pixels (the rest page's icon size). */
object Dimens {
    @JvmStatic
    fun dpToPx(dp: Int): Int = DimenUtils.dpToPx(dp)
}
