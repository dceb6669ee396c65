// Stands in for the app's Google Fit data sync (Google Play services fitness is not served here): Fit is never
// connected (googlefit.GoogleFitClient), so there is nothing to send.
package fitsync

import android.content.Context

object FitDataSync {
    /** Would send the workouts and weights not yet in Google Fit; Fit is not connected here, so nothing is sent. */
    @JvmStatic
    fun sync(context: Context) {}
}
