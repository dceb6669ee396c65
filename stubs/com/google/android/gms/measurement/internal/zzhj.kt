// Stand-in for Play services measurement's internal service (not served): b_4 the service's set-up error (none: null),
// i its config and logger; d(part) checks a part was set up. Measurement is off here: i.I(level) answers false; i.i
// is its warning channel (to the log).
package com.google.android.gms.measurement.internal

class zzhj {
    @JvmField
    var b_4: String? = null

    @JvmField
    val i = Config()

    class Config {
        /** Whether logging at [level] is on: measurement logs nothing here. */
        fun I(level: Int): Boolean = false

        /** The warning channel. */
        @JvmField
        val i = Channel()
    }

    class Channel {
        fun c(message: String, value: Any?) {
            android.util.Log.w("FA", "$message: $value")
        }
    }

    companion object {
        @JvmStatic
        fun d(part: Any?) {
            checkNotNull(part) { "Component not created" }
        }
    }
}
