// Stand-in for Play services' client that joins two API clients (zaaa, obfuscated a_2; play-services-base is not
// served): under its lock [m] it keeps the first client's result [k], the second's [j] and whether a suspension is
// being passed on ([l]); [b] is the second client's callbacks, [d] the app's.
package com.google.android.gms.common.api.internal

import com.google.android.gms.common.ConnectionResult
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class a_2(@JvmField val b: zabz, @JvmField val d: Callbacks) {
    @JvmField
    val m: Lock = ReentrantLock()

    @JvmField
    var k: ConnectionResult? = null

    @JvmField
    var j: ConnectionResult? = null

    @JvmField
    var l = false

    /** The app's connection callbacks. */
    interface Callbacks {
        fun onConnected()

        fun onConnectionSuspended(cause: Int)

        fun onConnectionFailed(result: ConnectionResult)
    }

    companion object {
        /** Once both clients have answered: connected when both succeeded, else the first failure goes to the app. */
        @JvmStatic
        fun m(client: a_2) {
            val first = client.k ?: return
            val second = client.j ?: return
            when {
                first.isSuccess && second.isSuccess -> client.d.onConnected()
                !first.isSuccess -> client.d.onConnectionFailed(first)
                else -> client.d.onConnectionFailed(second)
            }
        }
    }
}
