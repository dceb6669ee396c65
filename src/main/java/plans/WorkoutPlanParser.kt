package plans

import androidx.lifecycle.data.vo.DayVo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads a bundled plan file: a JSON array of days, each {"name": "1", "dayList": [{"actionId", "time", "unit", "rest"}]}. */
object WorkoutPlanParser {
    @JvmStatic
    fun parseDaysJson(json: String?): ArrayList<DayVo> {
        // No file text is a failure, so the caller doesn't keep an empty plan
        require(!json.isNullOrEmpty()) { "no plan file" }
        return Gson().fromJson(json, object : TypeToken<ArrayList<DayVo>>() {}.type) ?: ArrayList()
    }
}
