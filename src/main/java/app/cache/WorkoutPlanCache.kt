/*
 * Caches each plan's parsed day list in a concurrent map keyed by plan id. On the first request
 * for a plan, its JSON asset is loaded from the path in AppContext.workoutPlanFiles and parsed
 * with WorkoutPlanParser. getDayList uses the same cache through the application context. A null
 * context, an unknown id or a failed parse returns an empty list that is not cached, so later
 * calls try again.
 */
package app.cache

import android.content.Context
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import app.reminder.ui.AppContext
import com.bumptech.glide.c_2
import java.util.concurrent.ConcurrentHashMap
import plans.WorkoutPlanParser

object WorkoutPlanCache {

        val cache = ConcurrentHashMap<Long, ArrayList<DayVo>>()

        fun getWorkoutPlans(context: Context?, planId: Long): ArrayList<DayVo> {
            if (context == null) {
                return ArrayList()
            }
            if (cache.containsKey(planId)) {
                val vo = cache[planId]
                return vo ?: ArrayList()
            } else if (AppContext.workoutPlanFiles.containsKey(planId)) {
                try {
                    val json =
                        c_2.q(context.getAssets(), AppContext.workoutPlanFiles[planId]!!)
                    val list = WorkoutPlanParser.parseDaysJson(
                        json
                    )

                    // There is no lock, so two first requests may both parse, and the last write
                    // wins.
                    cache[planId] = list
                    return list
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            return ArrayList()
        }

        fun getDayList(day: Int, planId: Long): ArrayList<ActionListVo>? {
            val list = getWorkoutPlans(AppContext.getApplication(), planId)
            // day must lie in 0 until size; with three days, 0 to 2 are accepted and anything else
            // returns null.
            if (list.size > day && day >= 0) {
                return list.get(day).dayList
            }
            return null
        }
    }
