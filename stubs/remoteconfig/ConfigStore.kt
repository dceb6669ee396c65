// Stand-in for Firebase Remote Config's config cache (not served): it keeps the current config snapshot in memory
// (snapshot; none until one is set); a snapshot holds the parameter values, the rollouts' metadata and the template version.
package remoteconfig

import org.json.JSONArray
import org.json.JSONObject

class ConfigStore {
    @Volatile
    @JvmField
    var snapshot: ConfigSnapshot? = null

    fun current(): ConfigSnapshot? = snapshot
}

class ConfigSnapshot(
    @JvmField val configs: JSONObject,
    @JvmField val rolloutsMetadata: JSONArray,
    @JvmField val templateVersion: Long
)
