// Stand-in for the Facebook SDK's FacebookSdk (not in the build): the "limit event and data usage" setting, saved
// in the SDK's preferences (off unless the SDK saved it on).
package com.facebook

import android.content.Context

object FacebookSdk {
    private const val PREFS = "com.facebook.sdk.appEventPreferences"

    @JvmStatic
    fun getLimitEventAndDataUsage(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("limitEventUsage", false)

    /** Whether the SDK was initialized: never in this build (nothing starts the SDK). */
    @JvmStatic
    fun isInitialized(): Boolean = false
}
