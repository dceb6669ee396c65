/*
 * Builds the goal screen's state off the main thread. On creation, the view model waits for the
 * last selected page index and builds a fixed four-entry goal list with that entry marked. It
 * loads the weight history and picks one result preset from the difference between the effective
 * target and the current value. All of this is written back in a single updateState call.
 * Afterwards, handleEvent moves the selection between goals and refreshes the hero item from
 * buildTabItem, which both paths share.
 */
package weightgoal

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bmi.BmiCalculator
import app.flow.TypedStateViewModel
import history.WeightHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.numbers.roundHalfUp
import units.PreferenceStore
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import app.workout.data.ExerciseSettings
import kotlin.math.abs

/**
 * 目标页 ViewModel。
 *
 * 负责目标列表的初始化、选中逻辑、体重历史的加载，
 * 以及目标体重结果的计算。
 *
 * UI 状态统一存放在 [GoalUiState] 快照中，通过 [updateState]
 * 提供的 Lambda 更新。
 */
class GoalViewModel(
    application: Application,
    stateHandle: SavedStateHandle
) : TypedStateViewModel<GoalUiState>(application, stateHandle) {

    /**
     * Runs on Dispatchers.IO, and first() suspends until ExerciseSettings.pages emits once. The UI
     * therefore shows the empty initial ScreenHost until this block finishes.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // === 恢复用户上次选中的目标类型 ===
            val lastClickIndex = ExerciseSettings.pages.first()

            // === 构建 4 项目标数据 ===
            // 索引 0 → lose；1 → burn；2 → butt；3 → build（与图标对应）
            val goals = (0..3).map { i ->
                GoalSettings(
                    index = i,
                    title = when (i) {
                        // Index 0 falls through to the else branch for title, desc, guideTitle and
                        // guideIcon. Because i only spans 0..3, no other value reaches else.
                        1 -> 2131952583
                        2 -> 2131953459
                        3 -> 2131951849
                        else -> 2131952585
                    },
                    desc = when (i) {
                        1 -> 2131951651
                        2 -> 2131952551
                        3 -> 2131953971
                        else -> 2131953290
                    },
                    icon = when (i) {
                        // Only icon maps index 0 explicitly. Its else -> 0 is never taken for i in
                        // 0..3.
                        0 -> R.drawable.icon_lose2
                        1 -> R.drawable.icon_burn2
                        2 -> R.drawable.icon_butt2
                        3 -> R.drawable.icon_build2
                        else -> 0
                    },
                    guideTitle = when (i) {
                        1 -> 2131951652
                        2 -> 2131952552
                        3 -> 2131953972
                        else -> 2131952235
                    },
                    guideIcon = when (i) {
                        1 -> R.drawable.icon_guide_belly
                        2 -> R.drawable.icon_guide_butt
                        3 -> R.drawable.icon_guide_body
                        else -> R.drawable.icon_guide_lose
                    },
                    selected = false,
                )
            }.toMutableList()

            // === 标记用户上次选中的目标 ===
            goals.find { it.index == lastClickIndex }?.selected = true

            // If lastClickIndex is outside 0..3, the find above matches nothing, so no goal is
            // selected. selectItem still holds that index, and buildTabItem falls back to its else
            // (index 0) content.
            val goalData = ScreenHost(listData = goals, selectItem = lastClickIndex)
            val tabItem = buildTabItem(lastClickIndex)

            // All inputs below come from the snapshot read here, not from the state inside
            // updateState. Only the four fields written at the end are replaced.
            uiStateFlow.value.let { state ->
                // === 加载体重历史 ===
                val weightState = state.weightState.copy(
                    history = WeightHistory.load(appContext(), state.weightState)
                )

                // displayHeight is the current value from the weight state, and targetBmi is the
                // effective target rounded to an Int by getBmiIndex. Both are in the unit chosen
                // by weightUnit.
                val target = state.targetWeightState
                val displayHeight = target.weight.getDisplayHeight()
                val isMetric = PreferenceStore.isMetric(target.weight.weightUnit)
                val targetBmi = target.getBmiIndex()
                val heightVal = target.height.value

                // === 按目标与当前体重之差、BMI 及变化百分比选择结果 ===
                val bmiResult = if (displayHeight != 0f && heightVal != 0f) {
                    // This line is reached only when displayHeight and heightVal are both
                    // non-zero, so the division in progress cannot be by zero. Otherwise the
                    // result is null.
                    val bmi = BmiCalculator.calculateBmi(heightVal, targetBmi, isMetric)
                    val delta = targetBmi - displayHeight
                    // progress is the relative change as a percentage, with the ratio rounded to 3
                    // decimals first. For example, current 80 and target 70 give delta -10 and
                    // ratio 0.125, so progress is 12.5.
                    val progress = (abs((delta / displayHeight).toDouble().roundHalfUp(3)) * 100).toFloat()
                    when {
                        // This is an exact float equality. Because targetBmi is a whole number, it
                        // only matches when displayHeight is also a whole number.
                        delta == 0f -> WorkoutStats(
                            icon = R.drawable.icon_expression_13,
                            title = 2131953433, su = 2131952853, desc = 0,
                            iconColor = R.color.text_color_58C569,
                            delta = delta, progress = progress
                        )

                        // When the target is below the current value, the BMI check runs before
                        // the progress bands, so any target BMI under 18.5 takes this preset
                        // regardless of progress. The example above (12.5, with a BMI at or above
                        // 18.5) lands in the progress <= 15 band.
                        delta < 0 -> when {
                            bmi < 18.5f -> WorkoutStats(
                                icon = R.drawable.icon_expression_9,
                                title = 2131952863, su = 2131953977, desc = 2131952864,
                                iconColor = R.color.text_color_F13C3C,
                                delta = delta, progress = progress
                            )

                            // For a decrease, the bands are under 10, then 10 to 15 inclusive,
                            // then above 15.
                            progress < 10f -> WorkoutStats(
                                icon = R.drawable.icon_expression_4,
                                title = 2131952830, su = 2131953977, desc = 2131952831,
                                iconColor = R.color.text_color_0094ff,
                                delta = delta, progress = progress
                            )

                            progress <= 15f -> WorkoutStats(
                                icon = R.drawable.icon_expression_7,
                                title = 2131952411, su = 2131953977, desc = 2131952412,
                                iconColor = R.color.text_color_FFA800,
                                delta = delta, progress = progress
                            )

                            else -> WorkoutStats(
                                icon = R.drawable.icon_expression_8,
                                title = 2131952397, su = 2131953977, desc = 2131952404,
                                iconColor = R.color.text_color_FF6E00,
                                delta = delta, progress = progress
                            )
                        }

                        else -> when {
                            // When the target is above the current value, a target BMI of 25 or
                            // more wins over the progress bands.
                            bmi >= 25f -> WorkoutStats(
                                icon = R.drawable.icon_expression_9,
                                title = 2131952863, su = 2131953976, desc = 2131952865,
                                iconColor = R.color.text_color_F13C3C,
                                delta = delta, progress = progress
                            )

                            // For an increase, the bands are narrower: under 5, then 5 to 10
                            // inclusive, then above 10.
                            progress < 5f -> WorkoutStats(
                                icon = R.drawable.icon_expression_4,
                                title = 2131952830, su = 2131953976, desc = 2131952832,
                                iconColor = R.color.text_color_0094ff,
                                delta = delta, progress = progress
                            )

                            progress <= 10f -> WorkoutStats(
                                icon = R.drawable.icon_expression_7,
                                title = 2131952411, su = 2131953976, desc = 2131952413,
                                iconColor = R.color.text_color_FFA800,
                                delta = delta, progress = progress
                            )

                            else -> WorkoutStats(
                                icon = R.drawable.icon_expression_8,
                                title = 2131952397, su = 2131953976, desc = 2131952405,
                                iconColor = R.color.text_color_FF6E00,
                                delta = delta, progress = progress
                            )
                        }
                    }
                } else null

                // === 写入所有状态（单次更新）===
                val targetWeightState = state.targetWeightState.copy(
                    weight = weightState,
                    result = bmiResult
                )

                // This is one update, so observers see the goal list, tab item, history and result
                // change together.
                updateState { current ->
                    current.copy(
                        goalData = goalData,
                        tabItem = tabItem,
                        weightState = weightState,
                        targetWeightState = targetWeightState
                    )
                }
            }
        }
    }

    /**
     * buildTabItem is shared by init and handleEvent so that both produce the same hero content
     * for a given index.
     */
    companion object {
        /**
         * 根据目标索引构建 Hero 展示信息。
         * 索引 → 图标：0=lose, 1=burn, 2=butt, 3=build
         */
        fun buildTabItem(index: Int): RangeValue {
            // Any index other than 1, 2 or 3, including out-of-range values, yields the index 0
            // content. The returned index still keeps the value that was passed in.
            val title = when (index) {
                1 -> 2131952693
                2 -> 2131953460
                3 -> 2131951820
                else -> 2131953256
            }
            val desc = when (index) {
                1 -> 2131952694
                2 -> 2131953461
                3 -> 2131951821
                else -> 2131953257
            }
            val icon = when (index) {
                1 -> R.drawable.icon_burn
                2 -> R.drawable.icon_butt
                3 -> R.drawable.icon_build
                else -> R.drawable.icon_lose
            }
            // Title goes into min and desc into max.
            return RangeValue(
                index = index,
                icon = icon,
                min = title,
                max = desc
            )
        }
    }

    /**
     * 初始状态：空目标列表、默认身高/体重，经 [restoreState] 处理后返回。
     */
    override fun createInitialState(): GoalUiState {
        // The same heightState instance is passed into weightState and TargetWeightState, so all
        // three start from one object. restoreState then gets the assembled default.
        val heightState = MeasureValue()
        val weightState = BodyStats(heightState = heightState)
        return restoreState(
            GoalUiState(
                step = 0,
                goalData = ScreenHost(),
                tabItem = null,
                heightState = heightState,
                weightState = weightState,
                targetWeightState = TargetWeightState(heightState, weightState)
            )
        )
    }

    // ── 事件处理 ────────────────────────────────────────────────

    /**
     * 处理 [GoalEvent]，更新 UI 状态快照。
     */
    fun handleEvent(event: GoalEvent) {
        // oldIndex and currentTab are read before the update. previousItem and the deselect step
        // below therefore refer to the selection as it was when the event arrived.
        val oldIndex = uiStateFlow.value.goalData.selectItem
        val index = event.kind
        // 计算新的 tabItem（选择目标时 Hero 文案跟随更新）
        val currentTab = uiStateFlow.value.tabItem
        // The existing tab item is reused when the index is unchanged, which avoids rebuilding an
        // equal object.
        val newTabItem = if (currentTab?.index == index) currentTab else buildTabItem(index)
        // Only goalData and tabItem change here. step and the height and weight states are carried
        // over from the current state.
        updateState { state ->
            // 闭包内使用 current state
            state.copy(
                goalData = state.goalData.copy(
                    selectItem = index,
                    previousItem = oldIndex,
                    listData = state.goalData.listData.map { goal ->
                        when (goal.index) {
                            // The branch order matters when index equals oldIndex. The first
                            // branch matches, so re-selecting the current goal keeps it selected
                            // instead of clearing it.
                            index -> goal.copy(selected = true)
                            // Only the previously selected entry is cleared. If an earlier state
                            // marked a different entry as selected, that entry keeps its flag.
                            oldIndex -> goal.copy(selected = false)
                            else -> goal
                        }
                    }
                ),
                tabItem = newTabItem,
            )
        }
    }

}
