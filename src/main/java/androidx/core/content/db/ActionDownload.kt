/*
 * Holds one action's download record: an id and a JSON string of per-key version numbers. The
 * record can read one version by key, can be trimmed to its attrs and text entries, and can be
 * written as ContentValues under the action_id and version_json columns.
 */
package androidx.core.content.db

import android.content.ContentValues
import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class ActionDownload(
    val actionId:Int,
    val versionJson:String?
) {
    companion object{
        const val ACTION_ID_NAME = "action_id"
        const val VERSION_JSON_NAME = "version_json"

        const val JSON_ATTRS_NAME = "attrs"
        const val JSON_TEXT_NAME = "text"
    }

    /**
     * Returns -1 when versionJson is null (the !! throws and is caught), is not valid JSON, or has
     * no numeric value under the key; e.g. {"attrs":3} with key "attrs" gives 3.
     */
    fun getVersion(key: String) : Int {
        var v = -1
        try {
            val jsonObject = JSONObject(versionJson!!)
            v = jsonObject.optInt(key, -1)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return v
    }

    /**
     * Returns a new record that keeps only the attrs and text entries and drops every other key.
     * Null, empty or unparsable JSON returns this unchanged.
     */
    fun removeFramesVersion() : ActionDownload {
        if(versionJson.isNullOrEmpty()) return this
        try{
            val nJsonObject = JSONObject()
            val jsonObject = JSONObject(versionJson)
            if(jsonObject.has(JSON_ATTRS_NAME)){
                nJsonObject.put(JSON_ATTRS_NAME, jsonObject.get(JSON_ATTRS_NAME))
            }
            if(jsonObject.has(JSON_TEXT_NAME)){
                nJsonObject.put(JSON_TEXT_NAME, jsonObject.get(JSON_TEXT_NAME))
            }
            return ActionDownload(actionId, nJsonObject.toString())
        }catch (e:Exception){
            e.printStackTrace()
        }
        return this
    }

    fun toContentValues() = ContentValues().apply {
        put(ACTION_ID_NAME, actionId)
        put(VERSION_JSON_NAME, versionJson)
    }
}
