package app.storage

import app.ui7.CommonUtils

/** The remote-config values this install has (kept in its preferences; nothing is fetched here). */
object ConfigStore {
    @JvmStatic
    fun configString(key: String, defaultValue: String): String = CommonUtils.getConfigStringOr(key, defaultValue)
}
