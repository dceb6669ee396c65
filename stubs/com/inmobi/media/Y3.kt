// Stands in for an InMobi SDK internal (not served, not in this build): an ad container, handed to j5_2.a.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

class Y3
