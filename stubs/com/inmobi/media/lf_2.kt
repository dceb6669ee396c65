// Stands in for an InMobi SDK internal (not served, not in this build): an ad web page's state, handed to kf.a.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

class lf_2
