package app.action

import android.app.Activity
import android.app.Application
import android.content.Context
import app.inject.ValueProvider
import app.misc.DispatchHandler
import notifications.NotificationPermissionManager

/**
 * The notification guide's "turn on" answer from the main screen's permission check (app.ui4.MainPermissionCheck,
 * [kind] 17): asks for the notification permission through the screen's permission manager, unless the screen is
 * finishing. [kind] 1 is a provider of the reCAPTCHA client graph (app.ui4.DelegateHolder kind 15): it hands out the
 * Application of the context that its context provider gives.
 */
class ActionWrapper private constructor(
    @JvmField val kind: Int,
    private val activity: Activity?,
    private val manager: NotificationPermissionManager?,
    private val context: ValueProvider?,
) : () -> Unit, ValueProvider {
    constructor(kind: Int, activity: Activity, manager: NotificationPermissionManager) : this(kind, activity, manager, null)

    /** The provider form: [module] is the graph's context module (its package name), [context] gives the context. */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") module: DispatchHandler, context: ValueProvider) :
        this(kind, null, null, context)

    override fun invoke() {
        if (!activity!!.isFinishing) manager!!.request { }
    }

    override fun zza(): Any? = (context!!.zza() as Context).applicationContext as Application
}
