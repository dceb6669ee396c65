// Stand-in for the Facebook app-events logger (com.facebook.appevents.AppEventsLogger's implementation; the real SDK
// needs a Facebook app id and its servers): events are recorded in memory for a test to read, nothing is sent. Kept
// though the served facebook-core is in: its AppEventsLoggerImpl is internal, needs the initialized SDK and sends events.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle

class k_2(context: Context, applicationId: String?) {

    /** logEvent(name, valueToSum, parameters) */
    fun e(eventName: String, valueToSum: Double, parameters: Bundle?) {
        synchronized(events) { events.add(Event(eventName, valueToSum, Bundle(parameters ?: Bundle()))) }
    }

    data class Event(val name: String, val valueToSum: Double, val parameters: Bundle)

    companion object {
        /** Events logged so far, oldest first. */
        @JvmField
        val events = mutableListOf<Event>()
    }
}
