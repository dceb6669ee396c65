package openads

import android.app.Activity

/** The app-open ad shown when the main screen starts; [ad] is the loaded ad (null: none loaded). */
class OpenAdManager private constructor() {
    /** An app-open ad ready to show. */
    interface OpenAd {
        fun show(activity: Activity, callback: OpenAdCallback)
    }

    @JvmField
    var ad: OpenAd? = null

    /** Who is told about the ad's show (set while a screen waits for it). */
    @JvmField
    var listener: Any? = null

    companion object {
        private val shared = OpenAdManager()

        @JvmStatic
        fun getInstance(): OpenAdManager = shared
    }
}
