// Stands in for InMobi's unified-id answer callback (not served, not in this build): handed to InMobiUnifiedIdService.b.
package com.inmobi.unifiedId

interface InMobiUnifiedIdInterface
