// Stand-in for Firebase Remote Config (FirebaseRemoteConfig, not served by Maven Central; renamed config.ConfigClient
// in the tree): nothing is ever fetched or activated, so every value is read from the (empty) defaults.
package config

import configvalues.ConfigValueReader

class ConfigClient private constructor() {
    val valueReader = ConfigValueReader()

    companion object {
        private val instance = ConfigClient()

        @JvmStatic
        fun getInstance(): ConfigClient = instance
    }
}
