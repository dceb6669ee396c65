package weightgoal

import android.os.Parcelable
import format.toFixed
import kotlinx.parcelize.Parcelize
import log.Logger2
import app.coroutines.BodyMetrics
import units.PreferenceStore
import app.weight2.WeightUtils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 目标体重对应的状态模型。
 *
 * @param height           身高状态
 * @param weight           当前体重状态
 * @param isMetric         是否使用公制单位
 * @param result           计算结果快照（含图标/颜色/文案等展示字段）
 * @param targetWeight     目标体重值（单位由 weight.weightUnit 决定）
 * @param useHeightInfo    目标体重为 0 时是否根据身高推算（false 时用默认值）
 */
@Parcelize
data class TargetWeightState(
    val height: MeasureValue,
    val weight: BodyStats,
    val isMetric: Boolean = false,
    /** 结果快照，由 [GoalViewModel] 在数据变化时计算后下发 */
    var result: WorkoutStats? = null,
    /**
     * 目标体重值；单位由 [BodyStats.weightUnit] 决定，为 0 时按 [useHeightInfo] 推算。
     * 初始值取 [WeightUtils.getWeightGoal] 保留一位小数。
     */
    val targetWeight: Float = WeightUtils.getWeightGoal().toFixed(1),
    /** 目标体重为 0 时是否按身高推算 */
    val useHeightInfo: Boolean = false,
) : Parcelable {

    /**
     * 当前实际生效的目标体重（取整）。
     *
     * [targetWeight] = 0 时表示「未手动设置」，按 [useHeightInfo] 规则推算：
     * - [useHeightInfo] = true  → 按身高与体重推算
     * - [useHeightInfo] = false → 取默认值
     *
     * 非零时按体重单位换算后四舍五入。
     */
    fun getBmiIndex(): Int {
        val isMetric = PreferenceStore.isMetric(weight.weightUnit)
        return if (targetWeight.compareTo(0.0f) == 0) {
            if (useHeightInfo) {
                BodyMetrics.calcHealthyWeight(height.value, weight.height, isMetric)
            } else {
                BodyMetrics.getDefaultSpan(isMetric)
            }
        } else {
            // 非 0：按体重单位换算后取整
            val targetWeightKg = PreferenceStore.convertWeight(targetWeight, weight.weightUnit)
            targetWeightKg.roundToInt()
        }
    }

    /**
     * 当前实际生效的目标体重（原值）。
     *
     * - [targetWeight] = 0 且 [useHeightInfo] = true  → [BodyMetrics.calcHealthyWeight]（按公制推算）
     * - [targetWeight] = 0 且 [useHeightInfo] = false → [BodyMetrics.getDefaultSpan]（按公制取值）
     * - [targetWeight] ≠ 0                             → 直接返回用户设定值
     */
    fun getTargetWeightValue(): Float {
        return if (targetWeight.compareTo(0.0f) == 0) {
            if (useHeightInfo) {
                BodyMetrics.calcHealthyWeight(height.value, weight.height, true).toFloat()
            } else {
                BodyMetrics.getDefaultSpan(true).toFloat()
            }
        } else {
            targetWeight
        }
    }

    /**
     * 当前体重与目标体重（均保留一位小数）之差，按每 0.15 一档换算成的份数（四舍五入）。
     * 非公制时差值先乘 0.45359237 换算并保留一位小数。
     */
    fun getProgressPercent(): Int {
        val startWeight = weight.getDisplayHeight().toFixed(1)
        val targetValue = getBmiIndex().toFloat().toFixed(1)
        val difference = if (PreferenceStore.isMetric(weight.weightUnit)) {
            abs(targetValue - startWeight)
        } else {
            abs(((targetValue - startWeight) * 0.45359237).toFixed(1).toFloat())
        }
        return (difference / 0.15).roundToInt()
    }

    /**
     * 当前体重与目标体重（均保留一位小数）是否不同。
     */
    fun isWeightChanged(): Boolean {
        val displayWeight = weight.getDisplayHeight().toFixed(1)
        val initBmi = getBmiIndex().toFloat().toFixed(1)
        Logger2.tag(com.bumptech.glide.c_2.o("", ""))
            .log(
                com.bumptech.glide.c_2.o("", "") + displayWeight +
                    com.bumptech.glide.c_2.o("", "") + initBmi
            )
        return !com.facebook.appevents.m_2.m(displayWeight, initBmi)
    }
}
