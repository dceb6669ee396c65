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

    /** The guide variant [refreshConfig] last read (-1 before the first read). */
    @JvmStatic
    var guideValue: Int = -1
        private set

    /** Reads the guide's remote settings again; [force] reads them even when this run has read them already. */
    @JvmStatic
    fun refreshConfig(context: Context, force: Boolean) {
        if (force || guideValue < 0) guideValue = loadGuideValue(context, force)
    }

    /** A guide type set by hand (debug); null when the remote config's [defaultType] stands. */
    @JvmStatic
    var overrideType: String? = null

    /** The guide type the remote config assigns, as text. */
    @JvmStatic
    val defaultType: String
        get() = (if (guideValue < 0) 0 else guideValue).toString()

    /** The guide type as compared: trimmed and lower case. */
    @JvmStatic
    fun normalizeType(type: String): String = type.trim().lowercase()
}
