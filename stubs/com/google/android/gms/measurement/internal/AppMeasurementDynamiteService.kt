// Stand-in for Play services measurement's dynamite service (not served): a holds its measurement service once it is
// set up (null here: measurement does not run).
package com.google.android.gms.measurement.internal

class AppMeasurementDynamiteService {
    @JvmField
    var a: zzhj? = null
}
