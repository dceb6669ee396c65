// Stands in for an InMobi SDK internal (not in this build): an ad whose int-valued report app.ui2.ActionRunnable
// kind 6 hands to A.b. No ad is loaded here, so none is ever made.
package com.inmobi.media

class G1
