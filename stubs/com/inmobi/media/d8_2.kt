// Stands in for an InMobi SDK internal (not in this build): the click target that com.inmobi.media.D8 handles.
// No ad is loaded here, so none is ever made.
package com.inmobi.media

class d8_2
