// Stands in for an InMobi SDK internal (not in this build): the ad unit's handler of an int-valued report from its
// ad (G1), which app.ui2.ActionRunnable kind 6 posts to the main thread. No ad is loaded here: a no-op.
package com.inmobi.media

class A {
    companion object {
        @JvmStatic fun b(value: Int, ad: G1?) {}
    }
}
