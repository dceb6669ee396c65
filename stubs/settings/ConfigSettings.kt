// Stands for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder (not served here): how long a fetch
// may take and how old cached values may be before a fetch goes to the server.
package settings

class ConfigSettings() {
    @JvmField var fetchTimeoutSeconds: Long = 60L
    @JvmField var minimumFetchIntervalSeconds: Long = 12 * 60 * 60L

    /** The builder form; kind 1 is the only one the app makes. */
    constructor(kind: Int) : this()
}
