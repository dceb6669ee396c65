// Stand-ins for Google Analytics' (Play services measurement) internal parts (not served), with the members that
// app.task.TaskDispatcher (kinds 20, 21) uses: the app's measurement state (zzhj) with its worker, logger, referrer
// prefs and event logger; a config flag (zzbf.g0), a stored long (zzgm), and the upload service's parts.
package com.google.android.gms.measurement.internal

import android.os.Bundle
import xj.ReferrerState

/** The logger (the service's zzj()). */
typealias zzfw = zzgt.Logger

/** The worker thread's checks: A() asserts it runs on the worker. */
class zzhc {
    fun A() {}
}

/** The service's config; d is the measurement it belongs to. */
class zzag {
    @JvmField var d: zzgt? = null
}

/** A config flag with its default value; a(context) reads it. */
class zzfn<T>(private val defaultValue: T) {
    fun a(context: Any?): T = defaultValue
}

object zzbf {
    /** How long trigger URIs are kept, in ms (0 turns the cleanup off). */
    @JvmField
    val g0 = zzfn(0L)
}

/** A stored long (a preference): a() reads it, b(value) writes it. */
class zzgm(private var value: Long = 0L) {
    fun a(): Long = value

    fun b(newValue: Long) {
        value = newValue
    }
}

class zzgq(@JvmField val service: zznc)

/** The service's session part: g is the first-open time. */
class zzmc(@JvmField val service: zznc) {
    @JvmField val g = zzgm()

    fun F() {}
}

class zzmw(@JvmField val service: zznc) {
    fun F() {}
}

/** The overload marker of TaskDispatcher(service, zznm). */
class zznm

/**
 * The app's measurement state: j its worker, i its logger, h its referrer prefs, p its event logger; b_4 its set-up
 * error (none: null).
 */
class zzhj(@JvmField val i: zzfw) {
    @JvmField var b_4: String? = null
    @JvmField val j = zzhc()
    @JvmField val h = ReferrerState()
    @JvmField val p = zziv(this)

    companion object {
        /** Fails when [part] has not been set up (d: a worker part, b: a stored part, c: a logging part). */
        @JvmStatic fun d(part: Any?) { checkNotNull(part) }
        @JvmStatic fun b(part: Any?) { checkNotNull(part) }
        @JvmStatic fun c(part: Any?) { checkNotNull(part) }
    }
}

/** The install-referrer check: b() whether one is due, c() whether it came with the launch intent. */
class zzr(@JvmField val a: zzhj) {
    @JvmField var due: Boolean = false
    @JvmField var fromIntent: Boolean = false

    fun b(): Boolean = due

    fun c(): Boolean = fromIntent
}

/** The event logger: f0 logs an event (origin, name, parameters); p is the referrer check it runs. */
class zziv(app: zzhj) {
    @JvmField val p = zzr(app)
    /** The events logged, as (origin, name, parameters). */
    @JvmField val logged = ArrayList<Triple<String, String, Bundle>>()

    fun f0(origin: String, name: String, params: Bundle) {
        logged.add(Triple(origin, name, params))
    }
}
