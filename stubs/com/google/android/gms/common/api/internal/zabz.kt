// Stand-in for Play services' zabz (play-services-base is not served): the connection callbacks one API client hands
// to the client that combines two of them (a_2): connected (e), connection suspended (j), connection failed (l).
package com.google.android.gms.common.api.internal

import android.os.Bundle
import com.google.android.gms.common.ConnectionResult

interface zabz {
    fun e(bundle: Bundle?)

    fun j(cause: Int, flag: Boolean)

    fun l(result: ConnectionResult)
}
