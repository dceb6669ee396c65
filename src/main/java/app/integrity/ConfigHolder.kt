package app.integrity

import checks.RuntimeChecks
import android.content.Context
import kotlin.random.Random

// Licence check: MainActivity's start-up (app/ui4/MainActivityStartupCoroutine.kt). Reads the app's signing signature from PackageManager; onTampered() halts the JVM.
object ConfigHolder {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    fun signature(context: Context): String = RuntimeChecks.signingSignature(context)

    fun onTampered(): Nothing = RuntimeChecks.halt()
}
