// Stands in for an InMobi SDK internal (not in this build): the ad web view's bridge, whose six calls
// (a-f, each with two strings) app.dialog2.DispatchRunnable posts to the main thread. No ad is loaded
// here, so there is no page to tell: each call is a no-op (so is a(bridge, value), app.ui2.ActionRunnable kind 9).
package com.inmobi.media

class v6_2 {
    companion object {
        @JvmStatic fun a(bridge: v6_2?, first: String?, second: String?) {}
        @JvmStatic fun a(bridge: v6_2?, value: Int) {}
        @JvmStatic fun b(bridge: v6_2?, first: String?, second: String?) {}
        @JvmStatic fun c(bridge: v6_2?, first: String?, second: String?) {}
        @JvmStatic fun d(bridge: v6_2?, first: String?, second: String?) {}
        @JvmStatic fun e(bridge: v6_2?, first: String?, second: String?) {}
        @JvmStatic fun f(bridge: v6_2?, first: String?, second: String?) {}
    }
}
