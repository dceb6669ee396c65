/*
 * Maps each onboarding page, identified by an integer index, to what happens when that page is
 * saved, expanded, collapsed or checked for an answer. setPanelState reads one snapshot of the
 * view model's UI state and writes that page's answers into Settings2, WeightUtils,
 * ExerciseSettings and the other stores. With isSet true, many pages swap an empty or unset answer
 * for a fixed default. With isSet false, they store whatever the state holds. expand and collapse
 * each send one state update chosen by index, and isSelectable reports whether the page's current
 * state counts as answered. Page 3 derives its level from Settings2.getMarginBottom(), and page 13
 * is the page here that calls setMarginBottom, so the order in which those two pages are saved
 * affects the result.
 */
package app.guide

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.facebook.appevents.m_2

import app.workout.data.ExerciseSettings

import guideflow.StepSelectionReminder

import app.model.ResultOption as GuideItem
import app.model.TimeSlot as GuideOption
import app.exercise.ToggleItem
import selection.SelectableItem

import java.util.Calendar

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import app.log.Logger2
import app.coroutines.BodyMetrics
import app.reminder.ui.ReminderComposeUtils
import app.settings2.PreferenceStore
import app.settings2.Settings2
import app.weight2.WeightUtils

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * One page handler, identified only by stepIndex. Every method branches on that index, so the same
 * number must mean the same page in all four methods and in the companion's instances.
 */
class StepAction(val stepIndex: Int) : PanelListener {
    /**
     * Persists the page's current answers. isSet selects the path that fills in defaults for
     * missing answers. Indices 2, 9, 17, 20, 21, 22 and 24 write nothing, and any index above 28
     * falls into the final target-weight branch.
     */
    override fun setPanelState(viewModel: OnboardingViewModel, isSet: Boolean) {
        // The state is read once, so every branch below works on the same snapshot even if the
        // flow emits again during the call.
        val state = viewModel.uiStateFlow.value
        when (stepIndex) {
            0 -> {
                // Only the selected entries are joined. With nothing selected and isSet false,
                // joining an empty list is what gets stored.
                val selectedSettings = state.achieveMore.dataList.filter { it.selected }
                if (isSet && selectedSettings.isEmpty()) {
                    Settings2.userAgent = c_2.o("", "")
                } else {
                    Settings2.userAgent =
                        selectedSettings.joinToString(c_2.o("", ""), transform = { StepSelectionReminder(18)(it) as String })
                }
            }

            1 -> {
                if (isSet) {
                    // An id of zero or below is stored as 0 when isSet is true. Otherwise the id
                    // is passed through unchanged, including a negative one.
                    if (state.activityLevel.id <= 0) {
                        Settings2.setActivityLevel(0)
                    } else {
                        Settings2.setActivityLevel(state.activityLevel.id)
                    }
                } else {
                    Settings2.setActivityLevel(state.activityLevel.id)
                }
            }

            2 -> {
            }

            3 -> {
                // Each area entry is read as a triple: third is the selected flag and first is the
                // numeric key that the level rules below test.
                val selectedAreas = state.area.dataList.filter { it.third }
                var sortKeys = selectedAreas.map { it.first }

                if (isSet) {
                    if (sortKeys.isEmpty()) {
                        // With isSet true and no area chosen, every entry is forced to selected.
                        // sortKeys then holds every key, and the list saved on the next line marks
                        // all areas as selected.
                        sortKeys = state.area.dataList.map { ToggleItem.toggle(it, true) }.map { it.first }
                        m_2.J(state.area.dataList.map { SelectableItem(it.first, true) })
                    } else {
                        m_2.J(state.area.dataList.map { SelectableItem(it.first, it.third) })
                    }
                } else {
                    m_2.J(state.area.dataList.map { SelectableItem(it.first, it.third) })
                }

                // The level depends on this stored value and on the area keys. Any value other
                // than 0, 1 or 2 gives level 0.
                val marginBottom = Settings2.getMarginBottom()
                val moveInt: Int
                when (marginBottom) {
                    0 -> {
                        moveInt = 0
                    }

                    1 -> {
                        moveInt = 3
                    }

                    2 -> {
                        // A selection that includes key 4 overrides every other rule. For example,
                        // keys [4, 2] give level 0.
                        moveInt = if (sortKeys.contains(4)) {
                            0
                        } else {
                            // Comparing sets ignores order and duplicates. Keys [3, 0] give level
                            // 2, keys [0, 1] give level 1, and keys [0] alone give level 1.
                            val keySet = sortKeys.toSet()
                            when {
                                keySet == setOf(2) || keySet == setOf(3) -> 2
                                keySet == setOf(2, 3) -> 2
                                keySet == setOf(0, 2) -> 2
                                keySet == setOf(0, 3) -> 2
                                keySet == setOf(0, 2, 3) -> 2
                                else -> 1
                            }
                        }
                    }

                    else -> moveInt = 0
                }
                // Whatever level was picked is stored on every call, whether isSet is true or
                // false.
                ExerciseSettings.setLevel(moveInt)
            }

            4 -> {
                // Entries flagged with autoCloseTask are the chosen habits, and their startValue
                // ids are what gets joined.
                val list = state.badHabits.dataList.filter { it.autoCloseTask }.map { it.startValue }
                val joined = list.joinToString(c_2.o("", ""))
                if (isSet) {
                    Settings2.direction = joined
                } else {
                    Settings2.direction = joined
                }
            }

            5 -> {
                if (isSet) {
                    // A pageSize of zero or below means no year was picked. The default stored is
                    // the current calendar year minus 32.
                    if (state.birthYear.pageSize <= 0) {
                        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                        Settings2.birthYear.set(currentYear - 32)
                    } else {
                        Settings2.birthYear.set(state.birthYear.pageSize)
                    }
                } else {
                    Settings2.birthYear.set(state.birthYear.pageSize)
                }
            }

            6 -> {
                val endValue = state.bodyShape.selectedIndex
                Settings2.zoom = endValue
            }

            7 -> {
                if (isSet) {
                    if (state.cardio.maxValue < 0) {
                        // The default is the size of a three-item list minus 2, which is 1. The
                        // list is built only to take its size.
                        Settings2.setColumns(
                            listOf(
                                GuideItem(
                                    0,
                                    R.string.str_feel_out_breath,
                                    R.drawable.ic_guide_feel_out_breath,
                                    R.string.reminder_1,
                                    R.drawable.ic_guide_emoji_4,
                                    R.string.str_aerobic
                                ),
                                GuideItem(
                                    1,
                                    R.string.feel_breathless,
                                    R.drawable.ic_guide_feel_breathless,
                                    R.string.str_hypertension,
                                    R.drawable.ic_guide_emoji_11,
                                    R.string.str_anaerobic
                                ),
                                GuideItem(
                                    2,
                                    R.string.feel_relaxed,
                                    R.drawable.ic_guide_feel_relaxed,
                                    R.string.str_sedentary,
                                    R.drawable.ic_guide_emoji_1,
                                    R.string.str_waist_abdomen
                                ),
                            ).size - 2
                        )
                    } else {
                        Settings2.setColumns(state.cardio.maxValue)
                    }
                } else {
                    Settings2.setColumns(state.cardio.maxValue)
                }
            }

            8 -> {
                val interestActivity = state.exerciseExperience
                val groups = interestActivity.dataMap
                val experience = mutableMapOf<Int, Int>()
                // This page writes only on the isSet false path. With isSet true, the stored value
                // is left untouched.
                if (!isSet) {
                    for (entry in groups) {
                        val key = entry.key
                        val value = entry.value
                        // position of the first selected option in this group
                        val firstSelected = value.dataList.indexOfFirst { it.selected }
                        // A group with no selected option gets no key at all, so it is absent from
                        // the JSON rather than stored as -1.
                        if (firstSelected != -1) {
                            experience[key] = firstSelected
                        }
                    }
                    // The fallback applies only when no group has any selection. Each interest id
                    // is then mapped to 0, the first option of its group.
                    if (experience.isEmpty() && interestActivity.interests.isNotEmpty()) {
                        for (groupId in interestActivity.interests) {
                            experience[groupId] = 0
                        }
                    }
                    // A map such as {2→1, 5→0} encodes as a JSON object with quoted keys,
                    // {"2":1,"5":0}.
                    val json = Json.encodeToString(experience)
                    Settings2.fontFamily = json
                }
            }

            9 -> {
            }

            10 -> {
                val entries = state.feelSelf.dataList.filter { it.selected }
                if (isSet && entries.isEmpty()) {
                    Settings2.feelSelfIds = c_2.o("", "")
                } else {
                    // The pattern matches page 0: an empty selection with isSet true stores a
                    // fixed value, and otherwise the transform's results are joined.
                    Settings2.feelSelfIds = entries.joinToString(c_2.o("", ""), transform = { GuideStateUpdate(20)(it) as String })
                }
            }

            11 -> {
                val selected = state.faceCompareAnimate.selected
                // The boolean is stored as 1 or 0.
                val pageMargin = if (selected) 1 else 0
                Settings2.pageMargin = pageMargin
            }

            12 -> {
                if (isSet) {
                    if (!state.compareAnimate.selected) {
                        Settings2.setPadding(0)
                    } else {
                        Settings2.setPadding(if (state.compareAnimate.selected) 1 else 0)
                    }
                } else {
                    Settings2.setPadding(if (state.compareAnimate.selected) 1 else 0)
                }
            }

            13 -> {
                if (isSet) {
                    // A negative selectItem means no goal was chosen, and isSet true stores 0 in
                    // that case. The isSet false path below stores selectItem as it is, even when
                    // it is -1.
                    if (state.goal.selectItem >= 0) {
                        Settings2.setMarginBottom(state.goal.selectItem)
                    } else {
                        Settings2.setMarginBottom(0)
                    }
                } else {
                    Settings2.setMarginBottom(state.goal.selectItem)
                    // Besides saving the goal, this path sends a ChooseWeightUpdateAction with a
                    // copy of the target-weight state whose result has been recomputed, so the
                    // weight page sees the new goal.
                    val copy = state.targetWeight.copy()
                    copy.result = d_2.D(copy)
                    viewModel.updateState(ChooseWeightUpdateAction(copy, 1))
                }
            }

            14 -> {
                if (isSet) {
                    // The default of 165 is written only when the stored height is exactly 0. An
                    // existing height is kept.
                    if (WeightUtils.getHeight() == 0f) {
                        val tag = BodyMetrics.defaultText
                        val defaultHeight = 165f
                        WeightUtils.setHeight(defaultHeight)
                    }

                } else {
                    val baseApplication = viewModel.getApp() as BaseApplication
                    // The height and both units are taken from the page state. Height and weight
                    // units are stored separately.
                    val h = state.height.value
                    WeightUtils.setHeight(h)
                    WeightUtils.setHeight(h)
                    WeightUtils.setHeightUnit(state.height.unit)
                    WeightUtils.setWeightUnit(state.weight.weightUnit)
                }
            }

            15 -> {
                val all = state.hurtArea.dataList
                val selected = state.hurtArea.selected
                if (isSet) {
                    // With isSet true and nothing picked, a single entry with id 0 is saved in
                    // place of the list.
                    if (selected.isEmpty()) {
                        ReminderComposeUtils.saveHurtAreas(
                            listOf(
                                GuideItem(
                                    0,
                                    R.string.str_no_pain,
                                    R.drawable.ic_guide_type_no
                                )
                            )
                        )
                    } else {
                        // Each entry's autoCloseTask is overwritten to show whether its startValue
                        // is in the selected collection. The whole list is then saved, including
                        // unselected entries with the flag false.
                        all.forEach {
                            it.autoCloseTask = selected.contains(it.startValue)
                        }
                        ReminderComposeUtils.saveHurtAreas(state.hurtArea.dataList)
                    }
                } else {
                    all.forEach {
                        it.autoCloseTask = selected.contains(it.startValue)
                    }
                    ReminderComposeUtils.saveHurtAreas(state.hurtArea.dataList)
                }
            }

            16 -> {
                val entries = state.uMinutes.dataList.filter { it.selected }
                if (isSet && entries.isEmpty()) {
                    // Unlike pages 0, 10, 26 and 27, an empty selection here stores a literal
                    // empty string.
                    Settings2.theme = ""
                } else {
                    Settings2.theme = entries.joinToString(c_2.o("", ""), transform = { ExpandReminderStep(1)(it) as String })
                }
            }

            17 -> {
            }

            18 -> {
                // Only the first flagged entry counts, so this page stores at most one id.
                val selectedSettings = state.typicalDay.dataList.firstOrNull { it.autoCloseTask }
                if (isSet) {
                    if (selectedSettings == null) {
                        Settings2.setTypicalDay(c_2.o("", ""))
                    } else {
                        Settings2.setTypicalDay(selectedSettings.startValue.toString())
                    }
                } else {
                    // With isSet false and nothing flagged, this falls back to the same value that
                    // the isSet true branch writes.
                    val typicalDayId = selectedSettings?.startValue?.toString() ?: c_2.o("", "")
                    Settings2.setTypicalDay(typicalDayId)
                }

            }

            19 -> {
                if (isSet) {
                    // The startHour values are collected only to test for emptiness. Either way,
                    // the whole list or the single default entry with id 0 is what gets saved.
                    state.notifications.dataList.filter { it.selected }.map { it.startHour }
                        .let {
                            if (it.isEmpty()) {
                                BenefitAnswers.save(
                                    listOf(GuideOption(0, R.drawable.icon_guide_shaped, R.string.sport, selected = true))
                                )
                            } else {
                                BenefitAnswers.save(state.notifications.dataList)
                            }
                        }
                } else {
                    BenefitAnswers.save(state.notifications.dataList)
                }
            }

            20 -> {
            }

            21 -> {
            }

            22 -> {
            }

            23 -> {
                if (isSet) {
                    // With isSet true, the stored ids are cleared regardless of what is selected.
                    Settings2.weightResultIds = ""

                } else {
                    val entries = state.weightResultData.dataList.filter { it.selected }
                    Settings2.weightResultIds =
                        entries.joinToString(c_2.o("", ""), transform = { ExpandReminderStep(17)(it) as String })
                }
            }

            24 -> {
            }

            25 -> {
                val selectedSettings = state.occupationInquiry.dataList.indexOfFirst { it.selected }
                // The index of the first selected entry is stored. With no selection, indexOfFirst
                // returns -1 and the previous value stays.
                if (selectedSettings >= 0) {
                    Settings2.limit = selectedSettings
                }
            }

            26 -> {
                // Same pattern as pages 0 and 10: an empty selection with isSet true stores the
                // fixed value, and otherwise the transformed entries are joined.
                val selectedSettings = state.painPoint2.dataList.filter { it.selected }
                if (isSet && selectedSettings.isEmpty()) {
                    Settings2.flag = c_2.o("", "")
                } else {
                    Settings2.flag = selectedSettings.joinToString(c_2.o("", ""), transform = { ExpandReminderStep(24)(it) as String })
                }
            }

            27 -> {
                val entries = state.fitnessPersonality.dataList.filter { it.selected }
                if (isSet && entries.isEmpty()) {
                    Settings2.scrollSpeed = c_2.o("", "")
                } else {
                    Settings2.scrollSpeed = entries.joinToString(c_2.o("", ""), transform = { ExpandReminderStep(26)(it) as String })
                }
            }

            28 -> {
                // The selected index is stored as it stands, with no check for an empty choice.
                val endValue = state.targetBodyShape.selectedIndex
                Settings2.targetShape = endValue
            }

            else -> {
                if (isSet) {
                    // A default is written only when no target weight is stored yet, and the
                    // defaulted flag is set next to it.
                    if (WeightUtils.getTargetWeight() == 0f) {
                        val weight = BodyMetrics.getDefaultWeight(true)
                        // 2.2046226218487757 pounds per kilogram
                        WeightUtils.setTargetWeight((weight.toFloat() * 2.2046226218487757).toFloat())
                        PreferenceStore.setTargetWeightDefaulted(true)
                    }
                } else {
                    val weightUnit = state.targetWeight.weight.weightUnit
                    // the page's target (kg; UserProfile.weightState) in the weight unit, as the lines below read it
                    var targetWeightNum = units.PreferenceStore.convertWeight(state.weightState.weightKg() * WeightUtils.LB_PER_KG, weightUnit)
                    // Unit 0 keeps the converted number and unit 1 multiplies it by the factor.
                    // Any other unit stores 0. For example, 50 becomes about 110.23 under unit 1.
                    targetWeightNum = when (weightUnit) {
                        0 -> targetWeightNum
                        1 -> targetWeightNum * 2.2046226218487757
                        else -> 0.0
                    }
                    WeightUtils.setTargetWeight(targetWeightNum.toFloat())
                    // The value logged is read back from WeightUtils after the write, not taken
                    // from the local variable.
                    Logger2.setTag(c_2.o("", "")).log(c_2.o("", "") + WeightUtils.getTargetWeight().toString())
                    WeightUtils.setWeightUnit(weightUnit)
                    WeightUtils.setHeightUnit(state.targetWeight.height.unit)
                }
            }
        }
    }

    /**
     * Sends the page's expand update. Update numbers run on across the three update types:
     * StepSelectionReminder for pages 0 to 5, GuideStateUpdate for pages 7 to 13, and
     * ExpandReminderStep from page 15 onward. Pages 1, 6, 14 and 28, and any index above 28, send
     * nothing.
     */
    override fun expand(viewModel: OnboardingViewModel) {

        when (stepIndex) {
            0 -> {
                viewModel.updateState(StepSelectionReminder(20))
            }

            1 -> {
            }

            2 -> viewModel.updateState(StepSelectionReminder(22))
            3 -> viewModel.updateState(StepSelectionReminder(24))
            4 -> viewModel.updateState(StepSelectionReminder(26))
            5 -> viewModel.updateState(StepSelectionReminder(28))
            6 -> {
            }

            // Page 7 uses a different update type from its collapse counterpart, which sends
            // StepSelectionReminder(29).
            7 -> viewModel.updateState(GuideStateUpdate(0))
            8 -> viewModel.updateState(GuideStateUpdate(17))
            9 -> viewModel.updateState(GuideStateUpdate(19))
            10 -> viewModel.updateState(GuideStateUpdate(22))
            11 -> viewModel.updateState(GuideStateUpdate(24))
            12 -> viewModel.updateState(GuideStateUpdate(26))
            13 -> viewModel.updateState(GuideStateUpdate(28))
            14 -> {
            }

            15 -> viewModel.updateState(ExpandReminderStep(0))
            16 -> viewModel.updateState(ExpandReminderStep(3))
            17 -> viewModel.updateState(ExpandReminderStep(5))
            18 -> viewModel.updateState(ExpandReminderStep(7))
            19 -> viewModel.updateState(ExpandReminderStep(9))
            20 -> viewModel.updateState(ExpandReminderStep(11))
            21 -> viewModel.updateState(ExpandReminderStep(13))
            22 -> viewModel.updateState(ExpandReminderStep(15))
            23 -> viewModel.updateState(ExpandReminderStep(18))
            24 -> viewModel.updateState(ExpandReminderStep(20))
            25 -> viewModel.updateState(ExpandReminderStep(22))
            26 -> viewModel.updateState(ExpandReminderStep(25))
            27 -> viewModel.updateState(ExpandReminderStep(28))
            28 -> {

            }
        }
    }

    /**
     * Mirrors expand with a different update number per page. Pages 1, 6 and 14 send nothing, and
     * no branch exists for index 28 or above, so those indices do nothing here.
     */
    override fun collapse(viewModel: OnboardingViewModel) {
        when (stepIndex) {
            0 -> viewModel.updateState(StepSelectionReminder(19))
            1 -> {
            }

            2 -> viewModel.updateState(StepSelectionReminder(21))
            3 -> viewModel.updateState(StepSelectionReminder(23))
            4 -> viewModel.updateState(StepSelectionReminder(25))
            5 -> viewModel.updateState(StepSelectionReminder(27))
            6 -> {
            }

            7 -> viewModel.updateState(StepSelectionReminder(29))
            8 -> viewModel.updateState(GuideStateUpdate(16))
            9 -> viewModel.updateState(GuideStateUpdate(18))
            10 -> viewModel.updateState(GuideStateUpdate(21))
            11 -> viewModel.updateState(GuideStateUpdate(23))
            12 -> viewModel.updateState(GuideStateUpdate(25))
            13 -> viewModel.updateState(GuideStateUpdate(27))
            14 -> {
            }

            // Page 15 collapses through GuideStateUpdate while it expands through
            // ExpandReminderStep.
            15 -> viewModel.updateState(GuideStateUpdate(29))
            16 -> viewModel.updateState(ExpandReminderStep(2))
            17 -> viewModel.updateState(ExpandReminderStep(4))
            18 -> viewModel.updateState(ExpandReminderStep(6))
            19 -> viewModel.updateState(ExpandReminderStep(8))
            20 -> viewModel.updateState(ExpandReminderStep(10))
            21 -> viewModel.updateState(ExpandReminderStep(12))
            22 -> viewModel.updateState(ExpandReminderStep(14))
            23 -> viewModel.updateState(ExpandReminderStep(16))
            24 -> viewModel.updateState(ExpandReminderStep(19))
            25 -> viewModel.updateState(ExpandReminderStep(21))
            26 -> viewModel.updateState(ExpandReminderStep(23))
            27 -> viewModel.updateState(ExpandReminderStep(27))
        }
    }


    /**
     * Returns true only when the page's state has an answer. Pages without a required choice
     * always return true, and so does any index above 28.
     */
    override fun isSelectable(viewModel: OnboardingViewModel): Boolean {
        val state = viewModel.uiStateFlow.value
        val selectable = when (stepIndex) {
            0 -> state.achieveMore.dataList.any { it.selected }
            1 -> true
            2 -> true
            3 -> state.area.dataList.any { it.third }
            4 -> state.badHabits.selected.isNotEmpty()
            5 -> true
            6 -> true
            // A maxValue of exactly -1 counts as unanswered.
            7 -> state.cardio.maxValue != -1
            // The selections of all groups are merged, so one selected option in any group is
            // enough.
            8 -> state.exerciseExperience.dataMap.values.flatMap { it.dataList }.any { it.selected }
            9 -> true
            10 -> state.feelSelf.dataList.any { it.selected }
            11 -> true
            12 -> state.compareAnimate.selected
            13 -> state.goal.selectItem != -1
            14 -> true
            15 -> state.hurtArea.selected.isNotEmpty()
            16 -> state.uMinutes.dataList.any { it.selected }
            17 -> true
            18 -> state.typicalDay.dataList.any { it.autoCloseTask }
            19 -> state.notifications.dataList.any { it.selected }
            20 -> true
            21 -> true
            22 -> true
            23 -> state.weightResultData.dataList.any { it.selected }
            24 -> true
            25 -> state.occupationInquiry.dataList.any { it.selected }
            26 -> state.painPoint2.dataList.any { it.selected }
            27 -> state.fitnessPersonality.dataList.any { it.selected }
            28 -> true
            else -> true // 默认可选中
        }
        return selectable
    }

    /**
     * Shared instances for indices 0 to 29. Each field's behavior comes only from the index it
     * passes.
     */
    companion object {
        @JvmField val goalSummary = StepAction(0)
        @JvmField val activityLevel = StepAction(1)
        @JvmField val stepIdle = StepAction(2)
        @JvmField val lifestyleChoice = StepAction(3)
        @JvmField val dietPlan = StepAction(4)
        @JvmField val reminderSetup = StepAction(5)
        @JvmField val workoutPlan = StepAction(6)
        @JvmField val plannerView = StepAction(7)
        @JvmField val progressChart = StepAction(8)
        @JvmField val waterGoal = StepAction(9)
        @JvmField val sleepGoal = StepAction(10)
        @JvmField val mealLog = StepAction(11)
        @JvmField val bodyMetrics = StepAction(12)
        @JvmField val calorieTarget = StepAction(13)
        @JvmField val heightInput = StepAction(14)
        @JvmField val weightInput = StepAction(15)
        @JvmField val birthYear = StepAction(16)
        @JvmField val genderChoice = StepAction(17)
        @JvmField val motivationNote = StepAction(18)
        @JvmField val notifications = StepAction(19)
        @JvmField val tutorialSlide = StepAction(20)
        @JvmField val premiumOffer = StepAction(21)
        @JvmField val trainerTip = StepAction(22)
        @JvmField val bmiReadout = StepAction(23)
        @JvmField val ageGroup = StepAction(24)
        @JvmField val fitnessLevel = StepAction(25)
        @JvmField val injuryCheck = StepAction(26)
        @JvmField val sessionLength = StepAction(27)
        @JvmField val equipmentChoice = StepAction(28)
        /**
         * Index 29 matches no numbered branch: setPanelState runs its final target-weight branch,
         * isSelectable returns true, and expand and collapse do nothing.
         */
        @JvmField val finalReview = StepAction(29)


    }
}
