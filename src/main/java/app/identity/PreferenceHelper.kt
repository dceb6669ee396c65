/*
 * Opens the private common_sp preferences using the context supplied lazily by UserIdProvider's
 * kind 0 instance.
 */
package app.identity

import android.content.Context
import android.content.SharedPreferences

val appContext: Lazy<Any?> = lazy(UserIdProvider.deviceIdProvider)

fun getCommonPrefs(): SharedPreferences =
    (appContext.value as Context).getSharedPreferences("common_sp", Context.MODE_PRIVATE)
