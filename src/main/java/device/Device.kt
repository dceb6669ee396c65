package device

import android.content.Context

/** True on a screen at least 600dp wide at its narrowest side. */
fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
