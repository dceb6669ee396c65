// Stands in for an InMobi SDK internal (not in this build): the Open Measurement session that ia_2.a reports to.
// No ad is loaded here, so none is ever made.
package com.inmobi.media

class N9
