package app.tracking

import android.os.Bundle

/** The install attribution (the conversion data the attribution SDK reports); null while none has been reported. */
object AttributionHolder {
    @JvmField
    var data: Bundle? = null

    @JvmStatic
    fun getInstance(): Bundle? = data
}
