// Stand-in for the Facebook SDK's internal Utility (com.facebook.internal; the SDK is not in the build): the extended
// device information its app events carry.
package com.facebook.internal

import android.content.Context
import android.os.Build
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

object Utility {
    @JvmStatic
    fun setAppEventExtendedDeviceInfoParameters(params: JSONObject, appContext: Context) {
        val info = JSONArray()
            .put("a2")
            .put(appContext.packageName)
            .put(Build.VERSION.RELEASE)
            .put(Build.MODEL)
            .put(Locale.getDefault().toString())
        params.put("extinfo", info.toString())
    }
}
