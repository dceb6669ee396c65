package history

import android.content.Context
import app.weight2.WeightUtils
import weightgoal.BodyStats
import weightgoal.ReminderItem2

/** The weight history the goal page shows: the last stored weight, when and in which unit it was entered. */
object WeightHistory {
    @JvmStatic
    fun load(context: Context, state: BodyStats): ReminderItem2 = ReminderItem2(
        WeightUtils.getLastInputWeight(),
        WeightUtils.formatWeightText(true),
        WeightUtils.getWeightLastModifiedTime(),
        state.weightUnit,
        ""
    )
}
