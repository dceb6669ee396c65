// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here): nothing is sent anywhere;
// the user id, user properties and logged events are recorded in memory so a test can read them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** The user-property sink the app reaches as `getInstance(ctx).a.zzb(key, value)`. */
    class UserProperties {
        val values = linkedMapOf<String, String?>()

        fun zzb(key: String, value: String?) {
            synchronized(values) { values[key] = value }
        }

        /** getAppInstanceId as the app reaches it (`getInstance(ctx).a()`): there is no analytics instance id here. */
        operator fun invoke(): com.google.android.gms.tasks.Task<Any?> =
            com.google.android.gms.tasks.Tasks.forException(IllegalStateException("no analytics instance id"))
    }

    @JvmField
    val a = UserProperties()

    var userId: String? = null
        private set

    /** Events logged so far, oldest first: name and parameters. */
    val events = mutableListOf<Pair<String, Bundle>>()

    fun setUserId(id: String?) {
        userId = id
    }

    /** logEvent: records the event with a copy of its parameters. */
    fun b(params: Bundle?, name: String) {
        synchronized(events) { events.add(name to Bundle(params ?: Bundle())) }
    }

    /** Names of the events logged so far, oldest first. */
    fun eventNames(): List<String> = synchronized(events) { events.map { it.first } }

    fun clear() {
        synchronized(events) { events.clear() }
        synchronized(a.values) { a.values.clear() }
        userId = null
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
