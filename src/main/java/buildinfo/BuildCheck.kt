package buildinfo

import android.content.Context
import app.util2.AppUtils

/** The build-expiry rule of the ad unit ids, as app.util2.AppUtils holds it (its only callers are the ad slots). */
object BuildCheck {
        @JvmStatic
        fun isBuildExpired(context: Context): Boolean = AppUtils.isBuildExpired(context)
}
