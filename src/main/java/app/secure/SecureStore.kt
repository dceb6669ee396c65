package app.secure

import checks.RuntimeChecks
import android.content.Context
import kotlin.random.Random

// Licence check: the discover tab's content (app/workout5/DelayedVerifyTask.kt). Reads the app's signing signature from PackageManager; fail() halts the JVM.
object SecureStore {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    fun loadString(context: Context): String = RuntimeChecks.signingSignature(context)

    fun fail(): Nothing = RuntimeChecks.halt()
}
