/*
 * Runnable that runs one of three deferred actions chosen by kind. The activity constructor always
 * uses kind 1, which keeps the shared session in c_2.g up to date. It starts a session when none
 * exists, replaces it once the gap since its recorded time is longer than the configured timeout,
 * and otherwise may increment its counter, then stamps the new time. Kind 0 forwards to r.a, and
 * any other kind records event 26 through the host reached from an l8.j_2 target. The generic
 * constructor lets callers pick any kind, so target and context must match the casts that kind
 * makes.
 */
package app.dialog2

import android.content.Context
import com.inmobi.media.r
import com.inmobi.media.z5_2
import app.graphics.d_2
import pg.c_2

class DelayedTaskRunnable: Runnable {

    val kind: Int
    val target: Any
    val time: Long
    val context: Any

    /**
     * Builds a kind-1 task in which activityName becomes the target and time is a millisecond
     * timestamp, compared against the session's stored time.
     */
    constructor(ctx: Context, activityName: String,time: Long) {
        kind=1
        this.time=time
        target=activityName
        context=ctx
    }

    /**
     * Any typeId other than 0 or 1 selects the l8.j_2 branch in run.
     */
    constructor(target: Any,ctx: Any,time: Long,typeId:Int){
        this.kind=typeId
        this.target=target
        this.context=ctx
        this.time=time
    }

    override fun run() {
        when (kind) {
            0 -> r.a(target as z5_2,context as Context,time)
            1 -> {
                val activityName =target as String
                val ctx = context as Context
                // The session's c field holds the time it last recorded, or null.
                val session = c_2.g
                var onResumeTime: Long? = null
                if (session != null) {
                    onResumeTime = session.c as Long?
                }
                // With no session, one is created starting at this time, and pg.m_2.b is called
                // for the activity with c_2.i.
                if (c_2.g == null) {
                    c_2.g = androidx.recyclerview.widget.b_2(time, null)
                    pg.m_2.b(ctx, activityName, c_2.i)
                } else if (onResumeTime != null) {
                    val elapsed = time - onResumeTime
                    // session timeout from the app settings, in seconds
                    val sessionInfoTimeOut =
                        com.facebook.internal.r.b(com.facebook.m_2.b())?.b ?: 60
                    // Example: with the default 60 the limit is 60,000 ms, so a stored 10,000 and
                    // a new 75,000 give 65,000 and the old session is passed to pg.m_2.d before a
                    // fresh one replaces it.
                    if (elapsed > sessionInfoTimeOut * 1000) {
                        pg.m_2.d(activityName, c_2.g, c_2.i)
                        pg.m_2.b(ctx, activityName, c_2.i)
                        c_2.g = androidx.recyclerview.widget.b_2(time, null)
                    } else if (elapsed > 1000L) {
                        val currentSessionEvents = c_2.g
                        if (currentSessionEvents != null) {
                            currentSessionEvents.a += 1
                        }
                    }
                }
                // Whichever branch ran, the current session, if any, stores this time in c and
                // then has o() called on it. A session whose c was null reaches this point
                // unchanged.
                val currentSession = c_2.g
                if (currentSession != null) {
                    currentSession.c = time
                }
                val storedSession = c_2.g
                if (storedSession != null) {
                    storedSession.o()
                }
            }

            else -> {
                // Records event 26 on host.s at the time returned by L(), with a d_2 built from
                // that time, context and time. When host.Q is the very same object as context, it
                // also passes 26 and a p_2(23) to host.m.e.
                val owner = target as l8.j_2
                val host = owner.c.a
                val collector = host.s
                val eventTime = collector.L()
                collector.M(eventTime, 26, d_2(eventTime, context, time))
                if (host.Q === context) {
                    host.m.e(26, com.google.firebase.messaging.p_2(23))
                }

            }
        }

    }

}
