package purchases

import android.content.Context

/** A purchases query asked by a screen: its context (for the billing log) and the callback of its outcome. */
class PurchaseRequest(@JvmField val context: Context?, @JvmField val callback: Any?)
