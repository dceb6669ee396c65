// Stands in for an InMobi SDK internal (not served, not in this build): an ad request, handed to t1_2.b.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

class k_2
