// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk, not available here): nothing is sent anywhere;
// started state and the events logged are kept in memory only.
package com.appsflyer

import android.content.Context
import java.util.UUID

class AppsFlyerLib private constructor() {
    /** Whether the app has started the SDK (tests read it). */
    var started = false
        private set
    private val uid = UUID.randomUUID().toString()

    /** Events logged since start-up, newest last (name and values); nothing leaves the device. */
    val loggedEvents = mutableListOf<Pair<String, Map<String, Any>?>>()

    fun init(devKey: String, conversionListener: Any?, context: Context): AppsFlyerLib = this

    fun start(context: Context) {
        started = true
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        synchronized(loggedEvents) { loggedEvents.add(eventName to eventValues) }
    }

    fun getAppsFlyerUID(context: Context): String = uid

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
