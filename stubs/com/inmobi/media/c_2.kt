// Stands in for an InMobi SDK internal (not served, not in this build): an ad's render state, handed to f0_2.a.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

class c_2
