// Stand-in for Play services ads' internal executors (not served): zzf runs tasks on the main thread.
package com.google.android.gms.internal.ads

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object zzcaf {
    @JvmField
    val zzf: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
