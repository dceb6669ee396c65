// Stands in for an InMobi SDK internal (not served, not in this build): the SDK's network-change step.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

import android.net.Network

class r3_2 {
    companion object {
        @JvmStatic
        fun b(network: Network) {
        }
    }
}
