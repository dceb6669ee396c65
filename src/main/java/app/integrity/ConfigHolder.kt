package app.integrity

import android.content.Context
import android.content.pm.PackageManager
import kotlin.random.Random

// Licence check: MainActivity's start-up (app/ui4/MainActivityStartupCoroutine.kt). Reads the app's signing signature from PackageManager; onTampered() halts the JVM.
object ConfigHolder {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    @Suppress("DEPRECATION")
    fun signature(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        return info.signatures!![0].toCharsString()
    }

    fun onTampered(): Nothing {
        System.exit(0)
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }
}
