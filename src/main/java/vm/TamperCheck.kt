package vm

import checks.RuntimeChecks
import android.content.Context
import kotlin.random.Random

// Licence check: GuideResultActivity.initView. Reads the app's signing signature from PackageManager; fail() halts the JVM.
object TamperCheck {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    fun signatureOf(context: Context): String = RuntimeChecks.signingSignature(context)

    fun fail(): Nothing = RuntimeChecks.halt()
}
