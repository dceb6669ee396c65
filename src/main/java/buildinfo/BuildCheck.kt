package buildinfo

import android.content.Context
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The build-expiry rule of the ad unit ids (moved here from app.util2.AppUtils, its only callers are the ad slots). */
object BuildCheck {
        @JvmStatic
        fun isBuildExpired(context: Context): Boolean {
            val build_time = try {

                context.getResources().getInteger(R.integer.build_time) * 10000L
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            return build_time > System.currentTimeMillis()
        }
}
