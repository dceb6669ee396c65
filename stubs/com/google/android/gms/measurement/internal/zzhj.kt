// Stand-in for Play services measurement's internal service (not served): b_4 the service's set-up error (none: null),
// i its config; d(part) checks a part was set up. Measurement is off here: i.I(level) answers false.
package com.google.android.gms.measurement.internal

class zzhj {
    @JvmField
    var b_4: String? = null

    @JvmField
    val i = Config()

    class Config {
        /** Whether logging at [level] is on: measurement logs nothing here. */
        fun I(level: Int): Boolean = false
    }

    companion object {
        @JvmStatic
        fun d(part: Any?) {
            checkNotNull(part) { "Component not created" }
        }
    }
}
