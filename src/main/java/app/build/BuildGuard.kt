package app.build

import android.content.Context
import checks.RuntimeChecks
import kotlin.random.Random

// Licence check: RestDayActivity.loadData (first check). Reads the app's signing signature from PackageManager; haltJvm() halts the JVM.
object BuildGuard {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    fun readSignature(context: Context): String = RuntimeChecks.signingSignature(context)

    fun haltJvm(): Nothing = RuntimeChecks.halt()
}
