// Stands in for InMobi's unified-id user data (not served, not in this build): handed to InMobiUnifiedIdService.a.
package com.inmobi.unifiedId

class InMobiUserDataModel
