// Stand-in for Play services ads' internal client flag registry (not served): d is the shared instance, c its flag
// store; zzb(flag) answers the flag's value. No server-side flags here: every flag is off (false).
package com.google.android.gms.ads.internal.client

class zzbd {
    @JvmField
    val c = Flags()

    class Flags {
        fun zzb(flag: Any?): Any? = false
    }

    companion object {
        @JvmField
        val d = zzbd()
    }
}
