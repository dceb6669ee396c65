// Stands for the small background step the app's copy of Firebase Remote Config hands to Tasks.call (not served here):
// kind 4 stores the fetch settings on the remote config (FirebaseRemoteConfig.setConfigSettingsAsync's step).
package com.facebook.internal

import config.RemoteConfig
import settings.ConfigSettings
import java.util.concurrent.Callable

class s_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Callable<Any?> {
    override fun call(): Any? {
        if (kind == 4) {
            (first as RemoteConfig).setConfigSettings(second as ConfigSettings)
        }
        return null
    }
}
