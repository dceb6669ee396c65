package app.integrity

import android.content.Context
import checks.RuntimeChecks

// Anti-hook check run before UserGuideSimpleActivity's signature slice: a proxied PackageManager halts the JVM.
object ChecksumVerifier {

    fun verify(context: Context) {
        if (RuntimeChecks.isPackageManagerProxied(context)) RuntimeChecks.halt()
    }
}
