// Stand-ins for Firebase common's platform-info classes (firebase-common is not served here): a library's name and
// version, the shared registry of library versions, and the publisher that joins them into a user-agent string.
package versions

class VersionEntry(@JvmField val name: String, @JvmField val version: String)

class VersionRegistry(@Suppress("UNUSED_PARAMETER") kind: Int) {
    companion object {
        @JvmStatic
        var instance: VersionRegistry? = null
    }
}

class VersionPublisher(@JvmField val entries: Set<VersionEntry>, @JvmField val registry: VersionRegistry?)
