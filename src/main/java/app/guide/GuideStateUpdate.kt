/*
 * Maps a guide-screen state value to an updated value, and the caseIndex fixed at construction
 * chooses which transformation invoke runs. Most cases cast the input to UserProfile and return a
 * copy with one section replaced. That section is either a question's option list rebuilt from
 * answers stored in Settings2, BenefitAnswers or AppUtilities, or a single visibility flag
 * switched on or off. Option lists are built in a fixed order, and then each item's selected field
 * is set by matching its startHour against the saved ids. Two cases differ: 13 turns an Int into a
 * label string through AppContextHolder, and 20 turns a TimeSlot into its startHour as text.
 */
package app.guide

import appcontext.AppContextHolder
import app.model.RectInsets as NumberSet
import app.model.ItemPage as OptionGroup
import app.exercise.LabeledRecord as PickerOption
import app.model.PickerState
import weightgoal.FlagValue
import app.model.TimeSlot
import app.model.UserProfile
import app.settings2.Settings2
import app.workout7.AppUtilities
import weightgoal.GoalSettings
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Guide screen state updates; [caseIndex] picks which update [invoke] applies.
 */
class GuideStateUpdate(@JvmField val caseIndex: Int) : Function1<Any, Any> {

    /**
     * Only cardio.isExpanded changes, and the rest of the profile is carried over by copy.
     */
    private fun hideThirdPicker(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(cardio = profile.cardio.copy(isExpanded = false))
    }

    /**
     * Rebuilds feelSelf with option ids 0 to 4 and marks those whose id is stored in
     * Settings2.feelSelfIds, where ids are joined by the delimiter from c_2.o.
     */
    private fun applyFeelings(state: Any): Any {
        val profile = state as UserProfile
        val group = profile.feelSelf
        val items = arrayListOf(
            TimeSlot(0, R.drawable.ic_guide_feel_confident, 2131953051),
            TimeSlot(1, R.drawable.ic_guide_feel_body, 2131951759),
            TimeSlot(2, R.drawable.ic_guide_feel_proud, 2131951776),
            TimeSlot(3, R.drawable.ic_guide_feel_energized, 2131952132),
            TimeSlot(4, R.drawable.ic_guide_feel_leaf, 2131953807)
        ).apply {
            // toIntOrNull drops any piece that is not an integer, so an empty stored string yields
            // no ids and leaves every option unselected.
            val selected = Settings2.feelSelfIds
                .split(com.bumptech.glide.c_2.o("", ""))
                .mapNotNull(String::toIntOrNull)
            // Every item's flag is overwritten, not only set. For stored ids 0 and 3, items 0 and
            // 3 become selected and items 1, 2 and 4 are cleared.
            forEach { it.selected = selected.contains(it.startHour) }
        }
        // Only offset and dataList are replaced; the group's other fields keep their current
        // values.
        return profile.copy(feelSelf = group.copy(offset = 2131951694, dataList = items))
    }

    /**
     * Builds four fitnessPersonality options with ids 0 to 3, and each id picks its icon and title
     * through the when blocks below.
     */
    private fun applyMoods(state: Any): Any {
        val profile = state as UserProfile
        val group = profile.fitnessPersonality
        val items = listOf(0, 1, 2, 3).map { index ->
            val icon = when (index) {
                0 -> R.drawable.ic_guide_relaxed_black
                1 -> R.drawable.ic_guide_strong_black
                2 -> R.drawable.ic_guide_flexible_black
                else -> R.drawable.ic_guide_not_black
            }
            val title = when (index) {
                1 -> 2131953373
                2 -> 2131952320
                3 -> 2131952860
                else -> 2131953099
            }
            TimeSlot(index, icon, title)
        }.toMutableList().apply {
            // Settings2.scrollSpeed is split but not parsed, so the ids stay as strings here.
            val selected = Settings2.scrollSpeed
                .split(com.bumptech.glide.c_2.o("", ""))
            // A stored piece matches only if it equals the id's decimal text exactly. For example,
            // "2" selects item 2 but "02" does not.
            forEach { it.selected = selected.contains(it.startHour.toString()) }
        }
        return profile.copy(fitnessPersonality = group.copy(offset = 2131951737, dataList = items))
    }

    private fun applyFirstPickerOptions(state: Any): Any {
        val profile = state as UserProfile
        val picker = profile.bodyShape
        // The picker's selectedIndex is taken straight from Settings2.zoom, with no range check
        // against the option list.
        val selected = Settings2.zoom
        val options = arrayListOf<PickerOption>()
        return profile.copy(bodyShape = picker.copy(selectedIndex = selected, dataList = options))
    }

    /**
     * Builds the three goal options (ids 0 to 2) and records the stored goal both as selectItem
     * and as previousItem.
     */
    private fun applyGoals(state: Any): Any {
        val profile = state as UserProfile
        val goal = profile.goal
        val selectedGoal = Settings2.getMarginBottom()
        val savedGoal = Settings2.getMarginBottom()
        val goals = arrayListOf(0, 1, 2).map { index ->
            val title = when (index) {
                1 -> 2131951847
                2 -> 2131952511
                else -> 2131952588
            }
            val icon = when (index) {
                1 -> R.drawable.icon_guide_build_muscle
                2 -> R.drawable.icon_guide_keep_fit
                else -> R.drawable.icon_guide_lose_weight
            }
            // Only the index, title and icon vary between the three goals; the remaining arguments
            // are the same constants for each.
            GoalSettings(index, title, 0, 0, 0, icon, false)
        }.toMutableList().apply {
            // firstOrNull finds at most one match. A stored value outside 0 to 2, such as -1,
            // leaves all three goals unselected.
            firstOrNull { it.index == Settings2.getMarginBottom() }?.selected = true
        }
        return profile.copy(
            goal = goal.copy(
                selectItem = selectedGoal,
                previousItem = savedGoal,
                listData = goals
            )
        )
    }

    /**
     * Rebuilds rewardSelf from five options. The list order and the ids differ, since id 4 comes
     * before id 3.
     */
    private fun applyRewards(state: Any): Any {
        val profile = state as UserProfile
        val group = profile.rewardSelf
        val items = arrayListOf(
            TimeSlot(0, R.drawable.ic_guide_reward_clothes, 2131951857),
            TimeSlot(1, R.drawable.ic_guide_reward_meal, 2131953081),
            TimeSlot(2, R.drawable.ic_guide_reward_party, 2131953185),
            TimeSlot(4, R.drawable.ic_guide_reward_photo, 2131953407),
            TimeSlot(3, R.drawable.ic_guide_reward_travel, 2131952378)
        ).apply {
            val selected = Settings2.rewardAnswers
                .split(com.bumptech.glide.c_2.o("", ""))
                .mapNotNull(String::toIntOrNull)
            // Matching goes by id, not by position. A stored 3 selects the travel option, which
            // sits fifth in the list.
            forEach { it.selected = selected.contains(it.startHour) }
        }
        return profile.copy(rewardSelf = group.copy(offset = 2131951693, dataList = items))
    }

    /**
     * Creates a new PickerState for targetBodyShape rather than copying the old one, so only
     * selectedData is carried over from the previous state.
     */
    private fun applySecondPicker(state: Any): Any {
        val profile = state as UserProfile
        // initialIndex and selectedIndex both come from Settings2.targetShape, so the picker opens
        // on the value that is already selected.
        val firstValue = Settings2.targetShape
        val secondValue = Settings2.targetShape
        val options = arrayListOf<PickerOption>()
        return profile.copy(
            targetBodyShape = PickerState(
                initialIndex = firstValue,
                selectedIndex = secondValue,
                selectedData = profile.targetBodyShape.selectedData,
                dataList = options
            )
        )
    }

    /**
     * Builds five notification benefit options with ids 0 to 4, and each id picks its icon and
     * title.
     */
    private fun applyBenefits(state: Any): Any {
        val profile = state as UserProfile
        val group = profile.notifications
        val items = arrayListOf(0, 1, 2, 3, 4).map { index ->
            val icon = when (index) {
                1 -> R.drawable.icon_guide_lookbetter
                2 -> R.drawable.icon_guide_relax
                3 -> R.drawable.icon_guide_sleep
                4 -> R.drawable.icon_guide_self_love
                else -> R.drawable.icon_guide_shaped
            }
            val title = when (index) {
                1 -> 2131952582
                2 -> 2131953095
                3 -> 2131953024
                4 -> 2131952301
                else -> 2131952365
            }
            TimeSlot(index, icon, title)
        }.toMutableList().apply {
            // The stored answers arrive from BenefitAnswers.loadIntList already as integers, so no
            // string splitting is done here.
            val selected = BenefitAnswers.loadIntList()
            forEach { it.selected = selected.contains(it.startHour) }
        }
        return profile.copy(notifications = group.copy(offset = 2131953752, dataList = items))
    }

    /**
     * Rebuilds motivate from nine options with ids 0 to 8, in that order.
     */
    private fun applyMotivations(state: Any): Any {
        val profile = state as UserProfile
        val group = profile.motivate
        val items = arrayListOf(
            TimeSlot(0, R.drawable.ic_part4_clothes, 2131952309),
            TimeSlot(1, R.drawable.ic_part4_confdent, 2131952295),
            TimeSlot(2, R.drawable.ic_part4_healthier, 2131952293),
            TimeSlot(3, R.drawable.ic_part4_race, 2131953195),
            TimeSlot(4, R.drawable.ic_part4_yough_skin, 2131953987),
            TimeSlot(5, R.drawable.ic_part4_recovery, 2131953093),
            TimeSlot(6, R.drawable.ic_part4_mind, 2131953097),
            TimeSlot(7, R.drawable.ic_part4_happy, 2131951784),
            TimeSlot(8, R.drawable.ic_part4_other, 2131952904)
        ).apply {
            val saved = Settings2.motivationAnswers
            // An empty stored string skips splitting entirely and gives an empty selection, so no
            // option is marked.
            val selected = if (saved.isEmpty()) {
                emptyList()
            } else {
                saved.split(com.bumptech.glide.c_2.o("", ""))
                    .mapNotNull(String::toIntOrNull)
            }
            forEach { it.selected = selected.contains(it.startHour) }
        }
        return profile.copy(motivate = group.copy(offset = 2131951733, dataList = items))
    }

    /**
     * Sets up all three pain-point cards with images, maxCount values and choose keys for single
     * selection (multiple = false). Each card is copied, so its other fields are kept.
     */
    private fun applyMiddleWants(state: Any): Any {
        val profile = state as UserProfile
        val first = profile.painPoint1.copy(
            mode = R.drawable.img_guide_middle_want_1,
            maxCount = 2131952953,
            choose = com.bumptech.glide.c_2.o("", ""),
            multiple = false
        )
        val second = profile.painPoint2.copy(
            mode = R.drawable.img_guide_middle_want_2,
            maxCount = 2131952954,
            choose = com.bumptech.glide.c_2.o("", ""),
            multiple = false
        )
        // The third key is computed before the copy and passed in like the other two.
        val thirdKey = com.bumptech.glide.c_2.o("", "")
        return profile.copy(
            painPoint1 = first,
            painPoint2 = second,
            painPoint3 = profile.painPoint3.copy(
                mode = R.drawable.img_guide_middle_want_3,
                maxCount = 2131952955,
                choose = thirdKey,
                multiple = false
            )
        )
    }

    /**
     * Packs the four stored numbers into a NumberSet by position. Reordering the arguments would
     * move each value into a different field.
     */
    private fun applyNumbers(state: Any): Any {
        val profile = state as UserProfile
        val first = Settings2.numberOne
        val second = Settings2.numberTwo
        val third = Settings2.numberThree
        val fourth = Settings2.numberFour
        return profile.copy(psychologicalAskState = NumberSet(first, second, third, fourth))
    }

    /**
     * Builds four text-only options, each with icon 0, for a single-choice question, and stores
     * them as a new OptionGroup in lastIdealShapeTime.
     */
    private fun applySingleChoice(state: Any): Any {
        val profile = state as UserProfile
        val items = arrayListOf(
            TimeSlot(0, 0, 2131953764),
            TimeSlot(1, 0, 2131953898),
            TimeSlot(2, 0, 2131952738),
            TimeSlot(3, 0, 2131953300)
        ).apply {
            // A missing or non-numeric answer becomes -1, which matches no id. A stored "2"
            // selects only item 2.
            val selected = Settings2.singleChoiceAnswer.toIntOrNull() ?: -1
            // Assigning equality to every item, rather than setting one flag, ensures at most one
            // option is selected.
            forEach { it.selected = it.startHour == selected }
        }
        return profile.copy(lastIdealShapeTime = OptionGroup(offset = 2131952438, dataList = items))
    }

    /**
     * Identical in shape to applyMiddleWants, except for the images and multiple = true, which
     * lets each card accept more than one choice.
     */
    private fun applyYouthWants(state: Any): Any {
        val profile = state as UserProfile
        val first = profile.painPoint1.copy(
            mode = R.drawable.img_guide_youth_want_1,
            maxCount = 2131952953,
            choose = com.bumptech.glide.c_2.o("", ""),
            multiple = true
        )
        val second = profile.painPoint2.copy(
            mode = R.drawable.img_guide_youth_want_2,
            maxCount = 2131952954,
            choose = com.bumptech.glide.c_2.o("", ""),
            multiple = true
        )
        val thirdKey = com.bumptech.glide.c_2.o("", "")
        return profile.copy(
            painPoint1 = first,
            painPoint2 = second,
            painPoint3 = profile.painPoint3.copy(
                mode = R.drawable.img_guide_youth_want_3,
                maxCount = 2131952955,
                choose = thirdKey,
                multiple = true
            )
        )
    }

    /**
     * Takes an Int, not a profile, and returns the string for that index using the application
     * context from AppContextHolder.
     */
    private fun labelForIndex(state: Any): Any {
        val index = state as Int
        val context = AppContextHolder.context()
        // Indexes 0 to 6 use the same resources as the workout titles in applyWorkoutTypes, so a
        // workout id maps to the label shown for it. Any other Int gets the else resource.
        val res = when (index) {
            0 -> 2131952303
            1 -> 2131953721
            2 -> 2131951921
            3 -> 2131953313
            4 -> 2131952951
            5 -> 2131953908
            6 -> 2131952431
            else -> 2131952353
        }
        return context.getString(res)
    }

    /**
     * Rebuilds weightGainReason from ten options with ids 0 to 9.
     */
    private fun applyObstacles(state: Any): Any {
        val profile = state as UserProfile
        val group = profile.weightGainReason
        val items = listOf(
            TimeSlot(0, R.drawable.ic_guide_work, 2131952242),
            TimeSlot(1, R.drawable.ic_guide_financial_problems, 2131952243),
            TimeSlot(2, R.drawable.ic_guide_busy, 2131952244),
            TimeSlot(3, R.drawable.ic_guide_ill, 2131952245),
            TimeSlot(4, R.drawable.ic_guide_divorce, 2131952246),
            TimeSlot(5, R.drawable.ic_guide_injury, 2131952247),
            TimeSlot(6, R.drawable.ic_guide_metabolism, 2131952248),
            TimeSlot(7, R.drawable.ic_guide_pregnancy, 2131952249),
            TimeSlot(8, R.drawable.ic_guide_stressful, 2131952250),
            TimeSlot(9, R.drawable.ic_guide_none, 2131952846)
        ).apply {
            // This list is split on a literal comma character, not on the c_2.o delimiter used by
            // the other stored answers.
            val selected = Settings2.obstacleAnswers
                .split(',')
                .mapNotNull(String::toIntOrNull)
            forEach { it.selected = selected.contains(it.startHour) }
        }
        return profile.copy(weightGainReason = group.copy(offset = 2131951735, dataList = items))
    }

    /**
     * Builds seven interestActivity options with ids 0 to 6, and each id picks its icon and title.
     */
    private fun applyWorkoutTypes(state: Any): Any {
        val profile = state as UserProfile
        val group = profile.interestActivity
        val items = listOf(0, 1, 2, 3, 4, 5, 6).map { index ->
            val icon = when (index) {
                1 -> R.drawable.icon_guide_wall_pilates
                2 -> R.drawable.icon_guide_calisthenics
                3 -> R.drawable.icon_guide_stretching
                4 -> R.drawable.icon_guide_pilates
                5 -> R.drawable.icon_guide_yoga
                6 -> R.drawable.icon_guide_hiit
                else -> R.drawable.icon_guide_fitness_at_home
            }
            val title = when (index) {
                0 -> 2131952303
                1 -> 2131953721
                2 -> 2131951921
                3 -> 2131953313
                4 -> 2131952951
                5 -> 2131953908
                6 -> 2131952431
                else -> 2131952353
            }
            TimeSlot(index, icon, title)
        }.apply {
            // Selected ids come already as integers from AppUtilities.selectedWorkoutTypes and are
            // matched directly against startHour.
            val selected = AppUtilities.selectedWorkoutTypes()
            forEach { it.selected = selected.contains(it.startHour) }
        }
        return profile.copy(interestActivity = group.copy(offset = 2131951984, dataList = items))
    }

    /**
     * Together with hideInfoCard (case 17), this forms the on/off pair for
     * exerciseExperience.enabled; the two differ only in the boolean.
     */
    private fun showInfoCard(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(exerciseExperience = profile.exerciseExperience.copy(enabled = true))
    }

    private fun hideInfoCard(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(exerciseExperience = profile.exerciseExperience.copy(enabled = false))
    }

    /**
     * Together with disableFlag (case 19), this toggles interestTransition.enabled.
     */
    private fun enableFlag(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(interestTransition = profile.interestTransition.copy(enabled = true))
    }

    private fun disableFlag(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(interestTransition = profile.interestTransition.copy(enabled = false))
    }

    /**
     * Together with hideFeelings (case 22), this sets feelSelf.hasMore, independently of the
     * options built by applyFeelings.
     */
    private fun showFeelings(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(feelSelf = profile.feelSelf.copy(hasMore = true))
    }

    private fun hideFeelings(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(feelSelf = profile.feelSelf.copy(hasMore = false))
    }

    /**
     * Replaces faceCompareAnimate with a new FlagValue instead of copying the old one, so no other
     * field of that value carries over.
     */
    private fun showFirstPicker(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(faceCompareAnimate = FlagValue(true))
    }

    private fun hideFirstPicker(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(faceCompareAnimate = FlagValue(false))
    }

    /**
     * Like showFirstPicker, but for compareAnimate, and paired with hideSecondPicker at case 26.
     */
    private fun showSecondPicker(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(compareAnimate = FlagValue(true))
    }

    private fun hideSecondPicker(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(compareAnimate = FlagValue(false))
    }

    /**
     * Together with hideGoal (case 28), this toggles goal.loaded without touching the goal list
     * built by applyGoals.
     */
    private fun showGoal(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(goal = profile.goal.copy(loaded = true))
    }

    private fun hideGoal(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(goal = profile.goal.copy(loaded = false))
    }

    /**
     * Has no matching disable case here. invoke reaches it for 29 and for any caseIndex not
     * listed.
     */
    private fun showDetailCard(state: Any): Any {
        val profile = state as UserProfile
        return profile.copy(hurtArea = profile.hurtArea.copy(enabled = true))
    }

    /**
     * The input type must suit the case: an Int for 13, a TimeSlot for 20, and a UserProfile for
     * every other case. Any other type makes the cast inside throw ClassCastException. Any index
     * outside 0 to 28, negatives included, falls to showDetailCard.
     */
    override fun invoke(value: Any): Any = when (caseIndex) {
        0 -> hideThirdPicker(value)
        1 -> applyFeelings(value)
        2 -> applyMoods(value)
        3 -> applyFirstPickerOptions(value)
        4 -> applyGoals(value)
        5 -> applyRewards(value)
        6 -> applySecondPicker(value)
        7 -> applyBenefits(value)
        8 -> applyMotivations(value)
        9 -> applyMiddleWants(value)
        10 -> applyNumbers(value)
        11 -> applySingleChoice(value)
        12 -> applyYouthWants(value)
        13 -> labelForIndex(value)
        14 -> applyObstacles(value)
        15 -> applyWorkoutTypes(value)
        16 -> showInfoCard(value)
        17 -> hideInfoCard(value)
        18 -> enableFlag(value)
        19 -> disableFlag(value)
        // Returns the option's id as decimal text, for example 3 becomes "3". This is the same
        // form that applyMoods compares stored pieces against.
        20 -> (value as TimeSlot).startHour.toString()
        21 -> showFeelings(value)
        22 -> hideFeelings(value)
        23 -> showFirstPicker(value)
        24 -> hideFirstPicker(value)
        25 -> showSecondPicker(value)
        26 -> hideSecondPicker(value)
        27 -> showGoal(value)
        28 -> hideGoal(value)
        else -> showDetailCard(value)
    }
}
