/*
 * Wraps one action's JSON of asset versions and exposes them as numbers, with -1 meaning absent.
 * Top-level attrs and text hold plain version numbers. Each named group object holds separate
 * numbers for the men/women and white/black variants, which getVersion reads. toContentValues
 * writes the id and the raw string under the action_id and action_json columns.
 */
package androidx.core.content.db

import android.content.ContentValues
import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject

@Keep
data class ActionJson(
    val actionId:Int,
    val json:String
) {
    companion object{
        const val ACTION_ID_NAME = "action_id"
        const val ACTION_JSON_NAME = "action_json"

        const val JSON_ATTRS_NAME = "attrs"
        const val JSON_TEXT_NAME = "text"
        const val JSON_MEN_WHITE_NAME = "men_white"
        const val JSON_MEN_BLACK_NAME = "men_black"
        const val JSON_WOMEN_WHITE_NAME = "women_white"
        const val JSON_WOMEN_BLACK_NAME = "women_black"

        private const val JSON_VIDEO_NAME = "3d"
        private const val JSON_3D_BLUE_NAME = "3d_blue"
        private const val JSON_IMAGE_NAME = "2d"
        private const val JSON_LOTTIE_NAME = "lottie"
        private const val JSON_PILATES2_NAME = "pilates2"
        private const val JSON_GYM_NAME = "gym"
        private const val JSON_YOGA_NAME = "yoga"
        private const val JSON_LIVE_NAME = "live"
        private const val JSON_LIVE_BED_NAME = "bed"

    }

    /**
     * Parsed eagerly in the constructor, so a json string that is not a valid object makes
     * construction throw JSONException instead of failing later.
     */
    private val jsonObject = JSONObject(json)


    fun getAttrsVersion() : Int {
        return jsonObject.optInt(JSON_ATTRS_NAME, -1)
    }
    fun getTextVersion() : Int {
        return jsonObject.optInt(JSON_TEXT_NAME, -1)
    }

    /**
     * Finds the group object under jsonKey, then picks one of four variant keys from the two
     * flags; e.g. isMen=false, isWhite=true reads women_white. A missing group, a missing key or a
     * non-numeric value gives -1.
     */
    fun getVersion(jsonKey: String, isMen: Boolean, isWhite: Boolean) : Int {
        try{
            val gObject = jsonObject.optJSONObject(jsonKey)
            return if(isMen){
                if(isWhite){
                    gObject?.optInt(JSON_MEN_WHITE_NAME, -1) ?:-1
                }else{
                    gObject?.optInt(JSON_MEN_BLACK_NAME, -1) ?:-1
                }
            }else{
                if(isWhite){
                    gObject?.optInt(JSON_WOMEN_WHITE_NAME, -1) ?:-1
                }else{
                    gObject?.optInt(JSON_WOMEN_BLACK_NAME, -1) ?:-1
                }
            }
        }catch (e:JSONException){
            e.printStackTrace()
        }
        return -1
    }

    fun toContentValues() = ContentValues().apply {
        put(ACTION_ID_NAME, actionId)
        put(ACTION_JSON_NAME, json)
    }
}
