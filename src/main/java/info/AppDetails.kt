package info

import app.weight2.ActionDownloads
import appcontext.AppContextHolder

/** The app and device details a feedback log starts with: app version, device, Android version and language. */
object AppDetails {
    @JvmField
    val summary: Lazy<String> = lazy { ActionDownloads.describe(AppContextHolder.get()) }
}
