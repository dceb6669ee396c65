package config

import android.content.Context
import android.content.SharedPreferences

/** The remote-settings service's stored settings: its preferences and the address it posts its request to. */
object ServiceConfig {
    private const val PREFS = "service_config"
    private const val KEY_ENDPOINT = "endpoint_url"

    @JvmStatic
    fun preferences(context: Context): SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The address the request goes to (a setting; empty when none is set, and the request then fails). */
    @JvmStatic
    fun endpointUrl(context: Context): String = preferences(context).getString(KEY_ENDPOINT, "") ?: ""
}
