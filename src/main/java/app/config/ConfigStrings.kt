package app.config

import app.ui7.CommonUtils

/** A remote-config string, or [default] when the config has none for [key]. */
fun getConfigString(key: String, default: String?): String? = CommonUtils.getConfigStringOr(key, default ?: "")
