// Stand-in for the Facebook SDK's ProfileManager (obfuscated c0 in the app's copy of the SDK), under the name the code
// imports: keeps the current profile in memory (d.m() is the shared manager, a(profile, write) sets the profile).
package com.facebook

class c0_2 {
    var currentProfile: Profile? = null
        private set

    fun a(profile: Profile?, writeToCache: Boolean) {
        currentProfile = profile
    }

    companion object d {
        private val instance = c0_2()

        fun m(): c0_2 = instance
    }
}
