package rtl

import android.content.Context
import android.view.View

object RtlUtils {

    /** True when the app shows a right-to-left language. */
    @JvmStatic
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** The app shows a right-to-left language (the profile's unit switch is drawn mirrored). */
    @JvmStatic
    fun isTargetLanguage(context: Context): Boolean = isRtl(context)

    /** The app shows a right-to-left language (settings headers and rows are aligned to the right). */
    @JvmStatic
    fun isLocalizedLanguage(context: Context): Boolean = isRtl(context)
}
