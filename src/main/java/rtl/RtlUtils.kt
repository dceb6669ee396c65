package rtl

import android.content.Context
import android.view.View

object RtlUtils {

    /** True when the app shows a right-to-left language. */
    @JvmStatic
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
