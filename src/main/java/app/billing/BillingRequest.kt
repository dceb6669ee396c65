package app.billing

import android.content.Context

/** A purchase waiting to be acknowledged, with the context that asks for it. */
class BillingRequest(@JvmField val context: Context, @JvmField val purchase: Any?)
