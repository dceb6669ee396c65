/*
 * Parcelable screen state pairing a weight chart with per-day session entries, a summary, two day
 * counters, preview items and an enabled flag. The no-arg constructor seeds the chart from the
 * stored last and goal weights and the weight_unit preference. WeightChartUpdater derives later
 * states from an existing one. writeToParcel writes nested parcelables, lists and primitives in
 * field order, and reading must follow that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.feedback.state.ParcelCreator
import app.flow.ParcelableValue
import app.math.MathUtils
import app.numbers.roundHalfUp
import app.prefs2.PrefStore
import app.session2.SessionInfo
import units.PreferenceStore
import app.units.NumberConversions
import app.weight2.WeightUtils
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.ceil
import app.calc.DecimalUtils as NumberRounding

data class WeightRoutineState(
    val weightResultChart: WeightedSchedule,
    val fitnessRoutineList: List<SessionInfo>,
    val summary: WeightSummary,
    val currentDay: Int,
    val totalDays: Int,
    val previewList: List<Serializable>,
    val enabled: Boolean
): ParcelableValue {
    val weightChart: WeightedSchedule get() = weightResultChart

    /**
     * The current weight uses the last entered weight, converted for display and rounded to one
     * decimal, only when an input time is stored. Otherwise it falls back to the default weight
     * for the stored unit. The goal is rounded to a whole number.
     */
    constructor()
    :this(
        weightResultChart = WeightedSchedule(
            if (WeightUtils.lastInputTime > 0L) PreferenceStore.toDisplayWeight(WeightUtils.lastInputWeight).roundHalfUp(1).toFloat()
            else NumberConversions.toFloat(PreferenceStore.defaultWeight(PrefStore.getInt(0, "weight_unit"))),
            PreferenceStore.toDisplayWeight(WeightUtils.weightGoal).roundHalfUp(0).toFloat(),
            PrefStore.getInt(0, "weight_unit"),
            ArrayList(),
            ArrayList(),
            // Estimated number of days needed to go from the current weight to the goal weight
            ceil(
                MathUtils.roundValue(
                    abs(
                        NumberRounding.round(1, 2, WeightUtils.weightGoal * 0.45359237)
                            - NumberRounding.round(1, 2, WeightUtils.lastInputWeight * 0.45359237)
                    ) / 0.15
                ) * 0.6666666666666666
            ).toInt()
        ),
        fitnessRoutineList = emptyList(),
        summary = WeightSummary(
            visible = true,
            labels = emptyList(),
            title = "",
            subtitle = "",
            unit = "",
            footer = "",
            values = emptyList(),
            colors = emptyList()
        ),
        currentDay = 0,
        totalDays = 0,
        previewList = emptyList(),
        enabled = false
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        weightResultChart.writeToParcel(dest, flags)
        // Each session entry is written through its own writeToParcel, in list order.
        val routineIterator = a_2.p(fitnessRoutineList, dest)
        while (routineIterator.hasNext()) {
            (routineIterator.next() as SessionInfo).writeToParcel(dest, flags)
        }
        // The summary follows the session list directly, then the two counters.
        summary.writeToParcel(dest, flags)
        dest.writeInt(currentDay)
        dest.writeInt(totalDays)
        val previewIterator = a_2.p(previewList, dest)
        while (previewIterator.hasNext()) {
            // Preview items go through writeSerializable, so each element must be Serializable.
            dest.writeSerializable(previewIterator.next() as Serializable)
        }
        // The boolean is written as 1 or 0, as the last value.
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightRoutineState> = ParcelCreator(16)
    }
}
