/*
 * Reads one user plan: the JSON saved under "plan_<id>" in the "my_training_plan" preferences is
 * parsed by Gson into the plan's action list. A missing entry or a parse failure ends in null.
 */
package plan.store

import androidx.lifecycle.data.vo.ActionListVo
import app.reminder.ui.AppContext
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import android.content.Context

/** The user's own training plans (negative ids), each an exercise list kept in preferences. */
object TrainingPlanStore {
    class MyTrainingPlan(val id: Long, val actions: List<ActionListVo>)

    @JvmStatic
    fun getMyTrainingPlan(id: Long): MyTrainingPlan? {
        /**
         * An id of -3 reads the key "plan_-3". A missing key returns null before any parsing.
         */
        val json = AppContext.app.getSharedPreferences("my_training_plan", Context.MODE_PRIVATE).getString("plan_$id", null)
            ?: return null
        return try {
            val actions: List<ActionListVo> = Gson().fromJson(json, object : TypeToken<List<ActionListVo>>() {}.type)
            MyTrainingPlan(id, actions)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
