// Stands for media3's Loader.DONT_RETRY in the app's copy of the loader.
package upstream

import retry.RetryAction

object LoadPolicies {
    @JvmField
    val NO_RETRY = RetryAction(-9223372036854775807L, 2, false)
}
