package weightgoal

import app.flow.ParcelableValue
import kotlinx.parcelize.Parcelize

/**
 * 目标页完整 UI 状态（一份快照），包含：
 * - [step]：当前步骤
 * - [goalData]：4 项目标列表 + 选中下标
 * - [tabItem]：当前选中目标对应的 Hero 展示信息
 * - [heightState] / [weightState] / [targetWeightState]：身高/体重输入及结果
 */
@Parcelize
data class GoalUiState(
    /** 当前步骤 */
    val step: Int,
    /** 目标列表数据 */
    val goalData: ScreenHost,
    /** 当前选中目标的展示信息，null 表示未选中 */
    val tabItem: RangeValue?,
    /** 身高输入状态 */
    val heightState: MeasureValue,
    /** 体重输入状态（当前体重 + 历史快照） */
    val weightState: BodyStats,
    /** 目标体重状态（目标体重值 + 计算结果） */
    val targetWeightState: TargetWeightState,
) : ParcelableValue
