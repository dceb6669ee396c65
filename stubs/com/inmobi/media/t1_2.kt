// Stands in for an InMobi SDK internal (not served, not in this build): the ad request's deferred step.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

class t1_2 {
    companion object {
        @JvmStatic
        fun b(request: k_2) {
        }
    }
}
