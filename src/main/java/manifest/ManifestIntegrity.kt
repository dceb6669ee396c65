package manifest

import checks.RuntimeChecks
import android.content.Context
import kotlin.random.Random

// Licence check: GuideLanguageActivityB.onPostCreate2. Reads the app's signing signature from PackageManager; fail() halts the JVM.
object ManifestIntegrity {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    fun source(context: Context): String = RuntimeChecks.signingSignature(context)

    fun fail(): Nothing = RuntimeChecks.halt()
}
