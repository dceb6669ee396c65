package localization

import android.content.Context

/** The localization channel's handler: holds the context whose resources answer string lookups. */
class ListTileHandler(@JvmField val context: Context)
