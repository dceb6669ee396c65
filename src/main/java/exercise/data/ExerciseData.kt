/*
 * Parses an exercise JSON string, reading integer arrays for several muscle and body-part keys
 * plus three integer flags, and keeps only the muscle_major array on the object. Each array is
 * read in its own try, so one bad key leaves the others intact.
 */
package exercise.data

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONObject

//Exercise data
class ExerciseData(val json: String): Serializable {
    //主要锻炼部位的扩展
    val muscleMajor: ArrayList<Int>

    init {
        // This parse is outside every try, so invalid JSON makes the constructor throw
        // JSONException.
        val jsonObject = JSONObject(json)
        var muscleList = mutableListOf<Int>()
        try {
            if (jsonObject.has("muscle_tag")){
                val jsonArray = jsonObject.optJSONArray("muscle_tag")
                // A missing key, a non-array value or an empty array leaves the list empty; optInt
                // turns a non-numeric element into 0, so [3, "x"] yields [3, 0].
                if (jsonArray!=null && jsonArray.length()>0) {
                    for (i in 0 until jsonArray.length()) {
                        muscleList.add(jsonArray.optInt(i))
                    }
                }
            }
        }catch (e: Exception){e.printStackTrace()}

        //主要锻炼部位扩展
        val muscleList2 = ArrayList<Int>()
        try {
            if (jsonObject.has("muscle_major")) {
                val jsonArray = jsonObject.optJSONArray("muscle_major")
                if (jsonArray!=null && jsonArray.length()>0) {
                    for (i in 0 until jsonArray.length()) {
                        muscleList2.add(jsonArray.optInt(i))
                    }
                }
            }
        }catch(e: Exception){e.printStackTrace()}
        // Assigned after its try, so muscleMajor is always initialized, and is empty if reading
        // failed.
        muscleMajor = muscleList2

        val bodyList = mutableListOf<Int>()
        try {
            if (jsonObject.has("musclepart_major")) {
                val jsonArray = jsonObject.optJSONArray("musclepart_major")
                if (jsonArray!=null && jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length())
                        bodyList.add(jsonArray.optInt(i))
                }
            }
        }catch(e: Exception){e.printStackTrace()}

        val muscleList3 = mutableListOf<Int>()
        try {
            if (jsonObject.has("muscle_minor")) {
                val jsonArray = jsonObject.optJSONArray("muscle_minor")
                if (jsonArray!=null && jsonArray.length()>0) {
                    for (i in 0 until jsonArray.length()) {
                        muscleList3.add(jsonArray.optInt(i))
                    }
                }
            }
        }catch(e: Exception){e.printStackTrace()}

        val bodyList2 = mutableListOf<Int>()
        try {
            if (jsonObject.has("musclepart_minor")) {
                val jsonArray = jsonObject.optJSONArray("musclepart_minor")
                if (jsonArray!=null && jsonArray.length()>0) {
                    for (i in 0 until jsonArray.length()) {
                        bodyList2.add(jsonArray.optInt(i))
                    }
                }
            }
        }catch (e: Exception){e.printStackTrace()}

       val workPartList = mutableListOf<Int>()
        try {
            if (jsonObject.has("work_part")) {
                val jsonArray = jsonObject.optJSONArray("work_part")
                if (jsonArray != null) {
                    if (jsonArray.length()>0)
                  for (i in 0 until jsonArray.length()) {
                      workPartList.add(jsonArray.optInt(i))
                  }
                }
            }
        }catch (e: Exception){e.printStackTrace()}
        // optInt returns the fallback when a key is missing or not numeric: 0 here, 2 for classic
        // and 1 for oneside. These values stay local to the constructor.
        val strength = jsonObject.optInt("type_tag")
        val classic = jsonObject.optInt("classic",2)
        val isOneSide = jsonObject.optInt("oneside",1)
    }
}
