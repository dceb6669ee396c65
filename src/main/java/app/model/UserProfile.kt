/*
 * Holds the answers and page state of a multi-page guide as one immutable profile value and
 * flattens it into an Android Parcel. Each constructor parameter defaults to an empty or starting
 * state, a few read current settings, and copies made with the data class's copy keep every other
 * field. Computed properties derive page flags and the target-weight view from the stored fields.
 * writeToParcel writes the scalars first, then the stage list, then each nested value in
 * declaration order, and the companion exposes a shared creator selected by the number 20 as
 * CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.context.IntListPairParcelable
import app.exercise.PageLayout
import app.exercise.Bounds
import app.feedback.state.ParcelCreator
import app.flow.ParcelableValue
import app.settings2.Settings2
import weightgoal.BodyStats
import weightgoal.FlagValue
import weightgoal.MeasureValue
import weightgoal.ScreenHost
import weightgoal.TargetWeightState
import weight.WeightState

/**
 * As a data class, equality, hashCode and copy cover every parameter here, including the nested
 * page states. The workoutLevel and activityLevel defaults are read from Settings2 at each
 * construction that omits them, so a profile built later picks up the setting current then.
 * activityLevel uses the stored index to pick one of the four options, so an index outside 0 to 3
 * throws IndexOutOfBoundsException when no value is passed.
 */
data class UserProfile(
    val gender: Int = 0,
    val age: Int = -1,
    val stageIndex: Int = 0,
    val isReminderOn: Boolean = true,
    val isNotifyOn: Boolean = true,
    val isFirstTime: Boolean = false,
    val isAgreed: Boolean = false,
    val isWorkoutEnabled: Boolean = false,
    val isPremium: Boolean = false,
    val isSkipped: Boolean = false,
    val isComplete: Boolean = false,
    val isDraft: Boolean = false,
    val stageList: List<DataGroup> = ArrayList(),
    val motivate: ItemPage = ItemPage(),
    val goal: ScreenHost = ScreenHost(),
    val area: ListState = ListState(),
    val birthYear: DataPage = DataPage(),
    val height: MeasureValue = MeasureValue(),
    // The default weight and target weight share the height instance
    val weight: BodyStats = BodyStats(heightState = height),
    val targetWeight: TargetWeightState = TargetWeightState(height, weight),
    val workoutPlace: ResultSummary = ResultSummary(),
    val typicalDay: ResultSummary = ResultSummary(),
    val workoutPrefer: SelectionState = SelectionState(),
    val workoutLevel: CountedItem = CountedItem(
        Settings2.workoutLevel(),
        Settings2.workoutLevel(),
        PageLayout(0, 0, 0, 0, 0)
    ),
    val workoutLevelB: ResultSummary = ResultSummary(),
    val hurtArea: SelectionState2 = SelectionState2(),
    val activityLevel: SectionData = Settings2.activityLevel.let { index ->
        SectionData(index, activityLevelOptions()[index], activityLevelOptions())
    },
    val fitnessLevel: ItemPage = ItemPage(),
    val fitnessLevelB: ResultSummary = ResultSummary(),
    val flexibilityB: ResultSummary = ResultSummary(),
    val cardio: ResultSummary = ResultSummary(),
    val rewardSelf: ItemPage = ItemPage(),
    val achieveMore: ItemPage = ItemPage(),
    val specialEvent: ItemPage = ItemPage(),
    val feelSelf: ItemPage = ItemPage(),
    val compareAnimate: FlagValue = FlagValue(false),
    val potentialAnimate: FlagValue = FlagValue(false),
    val faceCompareAnimate: FlagValue = FlagValue(false),
    val weightResultData: HighlightTipState = HighlightTipState(),
    val bodyShape: PickerState = PickerState(),
    val targetBodyShape: PickerState = PickerState(),
    val psychologicalAskState: RectInsets = RectInsets(-1, -1, -1, -1),
    val userRate: ToggleList = ToggleList(false, ArrayList()),
    val painPoint1: ChooseOptions = ChooseOptions(),
    val painPoint2: ChooseOptions = ChooseOptions(),
    val painPoint3: ChooseOptions = ChooseOptions(),
    val interestActivity: ItemPage = ItemPage(),
    val interestTransition: InterestItem = InterestItem(position = 0, interests = "", enabled = false),
    val exerciseExperience: InterestSelection = InterestSelection(false, 0, emptyList(), emptyMap(), 0),
    val fitnessPersonality: ItemPage = ItemPage(),
    val weightGainReason: ItemPage = ItemPage(),
    val weightGainReasonFeedback: NamedValue = NamedValue("", "", 0),
    val lastIdealShapeTime: ItemPage = ItemPage(),
    val badHabits: SelectionState2 = SelectionState2(),
    val occupationInquiry: ItemPage = ItemPage(),
    val occupationFeedback: IntListPairParcelable = IntListPairParcelable(emptyList(), emptyList(), 0, 0),
    // options of two answer pages that the answer steps (app.guide.StepAction kinds 16, 19) keep
    val uMinutes: ItemPage = ItemPage(),
    val notifications: ItemPage = ItemPage()
) : ParcelableValue {
    /**
     * The target-weight page's state: its unit as the page shows it (0 kg, 1 lb), the target (kg; a set target is
     * kept in pounds, the default before one is in kg), whether one was set, and the height (cm) for the BMI.
     */
    val weightState: WeightState get() = targetWeight.getTargetWeightValue().let { value ->
        val kg = units.PreferenceStore.isKgUnit(targetWeight.weight.weightUnit)
        // A stored target of exactly 0f counts as not set, and the getter's value is then passed
        // through unchanged.
        val set = targetWeight.targetWeight != 0f
        // Index 0 means kilograms and 1 pounds. A set target is converted with the exact pound
        // factor, so 150 lb gives 150 × 0.45359237 ≈ 68.04 kg. The height passes through as is.
        WeightState(if (kg) 0 else 1, if (set) (value * 0.45359237).toFloat() else value, set, height.value)
    }

    /** The list pages' items slide in from the left when the app's language is written right to left. */
    fun isReversed(): Boolean =
        android.text.TextUtils.getLayoutDirectionFromLocale(app.locale.Languages.currentLocale) == android.view.View.LAYOUT_DIRECTION_RTL

    /** A list page's Next is always on: its choices may be left empty. */
    val nextButtonState: Boolean get() = true

    /** The weight page's Next is on once there is a weight. */
    val isNextEnabled: Boolean get() = weight.height > 0f

    
    // With the defaults, gender 0 and age -1, the test 0 < -1 is false; gender 1 with age 30 gives
    // true.
    val isUnderLimit: Boolean
        get() = gender < age

    /** The guide hides its step progress while a stage card covers the pages. */
    val isTitleHidden: Boolean
        get() = isPremium
    
    // Zero tells the Parcelable framework that the written contents hold no special objects such
    // as file descriptors.
    override fun describeContents(): Int = 0
    
    // Parcel values are read back by position, so this write order is the whole layout. Whatever
    // rebuilds a UserProfile must read the same fields in the same order, and a new field must be
    // written and read at the matching spot.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gender)
        dest.writeInt(age)
        dest.writeInt(stageIndex)
        // Booleans go out as Int 1 or 0, one slot each, nine in a row after the three Ints.
        dest.writeInt(if (isReminderOn) 1 else 0)
        dest.writeInt(if (isNotifyOn) 1 else 0)
        dest.writeInt(if (isFirstTime) 1 else 0)
        dest.writeInt(if (isAgreed) 1 else 0)
        dest.writeInt(if (isWorkoutEnabled) 1 else 0)
        dest.writeInt(if (isPremium) 1 else 0)
        dest.writeInt(if (isSkipped) 1 else 0)
        dest.writeInt(if (isComplete) 1 else 0)
        dest.writeInt(if (isDraft) 1 else 0)
        // The stage list and the parcel go into this call, and the returned iterator supplies the
        // groups written next.
        val iterator = com.bytedance.sdk.openadsdk.DK.rk.a_2.p(stageList, dest)
        // Each item is cast to DataGroup and writes itself. An item of another type would throw
        // ClassCastException and leave the parcel half written.
        while (iterator.hasNext()) {
            (iterator.next() as DataGroup).writeToParcel(dest, flags)
        }
        // From here each nested value writes itself with the same flags, in declaration order.
        motivate.writeToParcel(dest, flags)
        goal.writeToParcel(dest, flags)
        area.writeToParcel(dest, flags)
        birthYear.writeToParcel(dest, flags)
        height.writeToParcel(dest, flags)
        weight.writeToParcel(dest, flags)
        targetWeight.writeToParcel(dest, flags)
        workoutPlace.writeToParcel(dest, flags)
        typicalDay.writeToParcel(dest, flags)
        workoutPrefer.writeToParcel(dest, flags)
        workoutLevel.writeToParcel(dest, flags)
        workoutLevelB.writeToParcel(dest, flags)
        hurtArea.writeToParcel(dest, flags)
        activityLevel.writeToParcel(dest, flags)
        fitnessLevel.writeToParcel(dest, flags)
        fitnessLevelB.writeToParcel(dest, flags)
        flexibilityB.writeToParcel(dest, flags)
        cardio.writeToParcel(dest, flags)
        rewardSelf.writeToParcel(dest, flags)
        achieveMore.writeToParcel(dest, flags)
        specialEvent.writeToParcel(dest, flags)
        feelSelf.writeToParcel(dest, flags)
        compareAnimate.writeToParcel(dest, flags)
        potentialAnimate.writeToParcel(dest, flags)
        faceCompareAnimate.writeToParcel(dest, flags)
        weightResultData.writeToParcel(dest, flags)
        bodyShape.writeToParcel(dest, flags)
        targetBodyShape.writeToParcel(dest, flags)
        psychologicalAskState.writeToParcel(dest, flags)
        userRate.writeToParcel(dest, flags)
        painPoint1.writeToParcel(dest, flags)
        painPoint2.writeToParcel(dest, flags)
        painPoint3.writeToParcel(dest, flags)
        interestActivity.writeToParcel(dest, flags)
        interestTransition.writeToParcel(dest, flags)
        exerciseExperience.writeToParcel(dest, flags)
        fitnessPersonality.writeToParcel(dest, flags)
        weightGainReason.writeToParcel(dest, flags)
        weightGainReasonFeedback.writeToParcel(dest, flags)
        lastIdealShapeTime.writeToParcel(dest, flags)
        badHabits.writeToParcel(dest, flags)
        occupationInquiry.writeToParcel(dest, flags)
        occupationFeedback.writeToParcel(dest, flags)
        uMinutes.writeToParcel(dest, flags)
        // notifications is the last value written, so a field added after it must also be read
        // last.
        notifications.writeToParcel(dest, flags)
    }
    
    // The Parcelable framework looks for a static field named exactly CREATOR, and @JvmField
    // exposes the companion property as that field. The unchecked cast relies on the shared
    // creator producing UserProfile values. activityLevelOptions returns a new four-item list on
    // every call, so the default activityLevel builds it twice: one copy for the chosen entry and
    // one kept as its option list.
    companion object {
        // Shared creator; 20 selects this type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = ParcelCreator<UserProfile>(20) as Parcelable.Creator<UserProfile>

        // Options offered for the activity level, built fresh on every call
        private fun activityLevelOptions(): ArrayList<Bounds> = arrayListOf(
            Bounds(0, 2131953259, 2131952490, 2131951668),
            Bounds(1, 2131953275, 2131951661, 2131951669),
            Bounds(2, 2131952877, 2131952396, 2131951670),
            Bounds(3, 2131953298, 2131952936, 2131951671)
        )
    }
}
