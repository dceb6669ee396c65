// Stand-in for Google Mobile Ads' internal service holder (not served): D is its one instance and c its utility
// owner (util.zzs), which the ads debug menu's help entry reads before opening a link.
package com.google.android.gms.ads.internal

import com.google.android.gms.ads.internal.util.zzs

class zzv {
    @JvmField val c = zzs()

    companion object {
        @JvmField val D = zzv()
    }
}
