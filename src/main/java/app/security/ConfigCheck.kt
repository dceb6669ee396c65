package app.security

import android.content.Context
import checks.RuntimeChecks
import kotlin.random.Random

// Licence check: app.dialog3.ShowFeedbackCoroutine (before the rating prompt). Reads the app's signing signature from PackageManager; fail() halts the JVM.
object ConfigCheck {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    fun read(context: Context): String = RuntimeChecks.signingSignature(context)

    fun fail(): Nothing = RuntimeChecks.halt()
}
