package app.guide2

import android.app.Activity
import app.reminder2.ReceiverRegistrar

/** Makes the simple guide's receiver registrar on first use (kind 27 of androidx.activity.d_2). */
class GuideRegistrarLazy(val activity: Activity, val kind: Int) : () -> ReceiverRegistrar {
    override fun invoke(): ReceiverRegistrar = ReceiverRegistrar(activity)
}
