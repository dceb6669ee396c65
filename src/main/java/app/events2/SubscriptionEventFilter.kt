/*
 * Decides whether automatic logging should be skipped. It answers true only when both guard calls
 * return false and RemoteServiceHelper finds a service; every failure or CrashGuard flag yields
 * false.
 */
package app.events2

import com.facebook.internal.a0_2
import com.facebook.m_2
import crashguard.CrashGuard

object SubscriptionEventFilter {

    val subscriptionEvents: Set<String> =
        setOf("fb_mobile_purchase", "StartTrial", "Subscribe")

    @JvmStatic
    fun shouldSkipAutoLogging(): Boolean {
        if (CrashGuard.isObjectCrashing(SubscriptionEventFilter::class.java)) return false
        try {
            if (!m_2.e(m_2.a()) && !a0_2.s()) {
                // Availability of the remote service is looked up once and cached
                val flag = if (!CrashGuard.isObjectCrashing(RemoteServiceHelper::class.java)) {
                    try {
                        // Only a null value triggers findService, so a stored false is kept for
                        // later calls. If findService throws, nothing is stored and the next call
                        // tries again.
                        if (RemoteServiceHelper.serviceAvailable == null) {
                            RemoteServiceHelper.serviceAvailable = RemoteServiceHelper.findService(m_2.a()) != null
                        }
                        RemoteServiceHelper.serviceAvailable ?: false
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(RemoteServiceHelper::class.java, t)
                        false
                    }
                } else {
                    false
                }
                return flag
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(SubscriptionEventFilter::class.java, t)
            return false
        }
        return false
    }
}
