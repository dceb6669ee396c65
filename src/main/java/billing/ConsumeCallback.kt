package billing

import android.content.Context

/** A consume request's outcome target: the context of the billing log and the screen that toasts a failure. */
class ConsumeCallback(@JvmField val context: Context, @JvmField val toastHost: Any?)
