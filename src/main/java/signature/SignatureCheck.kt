package signature

import checks.RuntimeChecks
import android.content.Context
import kotlin.random.Random

// Licence check: GuideLanguageActivity.onPostCreate2. Reads the app's signing signature from PackageManager; fail() halts the JVM.
object SignatureCheck {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    fun getSignature(context: Context): String = RuntimeChecks.signingSignature(context)

    fun fail(): Nothing = RuntimeChecks.halt()
}
