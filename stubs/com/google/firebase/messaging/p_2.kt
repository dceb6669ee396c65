// Stand-in for a merged listener class of the shrunk build (not in the tree), kind 8: the ad inspector's close
// listener of the debug screen, which only logs why the inspector closed.
package com.google.firebase.messaging

import android.util.Log
import com.google.android.gms.ads.AdInspectorError

class p_2(private val kind: Int) {
    fun e(error: AdInspectorError?) {
        if (error != null) Log.i("AdInspector", error.toString())
    }
}
