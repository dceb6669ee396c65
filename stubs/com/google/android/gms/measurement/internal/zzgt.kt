// Stand-in for Google Analytics' (Play services measurement) internal service: zzj() is its logger, whose fields are
// the levels (error, warn, info, debug, verbose, for the service and the client). Messages go to android.util.Log.
package com.google.android.gms.measurement.internal

import android.util.Log

open class zzgt {
    private val logger = Logger()

    fun zzj(): Logger = logger

    class Logger {
        @JvmField val f = Level(Log.ERROR)
        @JvmField val g = Level(Log.ERROR)
        @JvmField val h = Level(Log.ERROR)
        @JvmField val i = Level(Log.WARN)
        @JvmField val j = Level(Log.WARN)
        @JvmField val k = Level(Log.WARN)
        @JvmField val l = Level(Log.VERBOSE)
        @JvmField val m = Level(Log.INFO)
        @JvmField val n = Level(Log.DEBUG)

        /** Whether logging at [level] is on: measurement logs nothing here. */
        fun I(level: Int): Boolean = false
    }

    class Level(private val priority: Int) {
        fun b(message: String?) = log(message)
        fun c(message: String?, a1: Any?) = log("$message: $a1")
        fun a(a1: Any?, message: String?, a2: Any?) = log("$message: $a1, $a2")
        fun d(message: String?, a1: Any?, a2: Any?, a3: Any?) = log("$message: $a1, $a2, $a3")
        private fun log(text: String?) {
            Log.println(priority, "FA", text ?: "")
        }
    }
}
