// Stands in for an InMobi SDK internal (not served, not in this build): the ad renderer's deferred callbacks.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

class f0_2 {
    companion object {
        @JvmStatic
        fun a(state: c_2) {
        }

        @JvmStatic
        fun b(state: d_2) {
        }
    }
}
