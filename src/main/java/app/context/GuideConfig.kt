package app.context

import android.content.Context
import app.ui7.CommonUtils

/** The onboarding guide's remote settings. */
object GuideConfig {
    private const val GUIDE_VALUE_KEY = "guide_value"

    /** The guide variant the remote config assigns (0 when it names none). */
    @JvmStatic
    fun loadGuideValue(context: Context, refresh: Boolean): Int =
        CommonUtils.getConfigStringOr(GUIDE_VALUE_KEY, "").toIntOrNull() ?: 0
}
