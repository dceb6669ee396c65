package app.checksum

import checks.RuntimeChecks
import android.content.Context
import kotlin.random.Random

// Licence check: UserGuideSimpleActivity.checkIntegrityAndLoad. Reads the app's signing signature from PackageManager; fail() halts the JVM.
object ChecksumHolder {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    fun loadPayload(context: Context): String = RuntimeChecks.signingSignature(context)

    fun fail(): Nothing = RuntimeChecks.halt()
}
