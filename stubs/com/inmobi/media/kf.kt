// Stands in for an InMobi SDK internal (not served, not in this build): the ad web page's deferred step.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

class kf {
    companion object {
        @JvmStatic
        fun a(state: lf_2) {
        }
    }
}
