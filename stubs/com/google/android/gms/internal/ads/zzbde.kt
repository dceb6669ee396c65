// Stand-in for Play services ads' internal flag names (not served): zzlU is the flag of the overlay's session id.
package com.google.android.gms.internal.ads

object zzbde {
    @JvmField
    val zzlU: Any = "gads:lmd_overlay:session_id_disabled"
}
