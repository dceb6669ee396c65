package resource

import checks.RuntimeChecks
import android.content.Context
import kotlin.random.Random

// Licence check: GuideLanguageActivityB.verifyAndStart. Reads the app's signing signature from PackageManager; fail() halts the JVM.
object ResourceIntegrity {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    fun source(context: Context): String = RuntimeChecks.signingSignature(context)

    fun fail(): Nothing = RuntimeChecks.halt()
}
