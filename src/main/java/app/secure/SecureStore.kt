package app.secure

import android.content.Context
import android.content.pm.PackageManager
import kotlin.random.Random

// Licence check: the discover tab's content (app/workout5/DelayedVerifyTask.kt). Reads the app's signing signature from PackageManager; fail() halts the JVM.
object SecureStore {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    @Suppress("DEPRECATION")
    fun loadString(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        return info.signatures!![0].toCharsString()
    }

    fun fail(): Nothing {
        System.exit(0)
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }
}
