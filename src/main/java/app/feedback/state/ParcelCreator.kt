/*
 * A single Parcelable.Creator in which the integer kind selects which model type createFromParcel
 * builds and which element type newArray allocates. Each branch reads fields straight from the
 * Parcel in a fixed sequence, and that sequence must match the write order exactly, because one
 * wrong read shifts every later read. Nested types are read in place through their own CREATOR at
 * the current parcel position. Most lists are read as an int count followed by that many elements.
 * Any kind outside 0 to 28 reaches the HomeState branch in both methods, so one instance must be
 * used with a single consistent kind.
 */
package app.feedback.state

import android.os.Parcel
import android.os.Parcelable

import app.exercise.PageSlot

import app.model.ChooseOptions
import app.model.CountedItem
import app.model.DataGroup
import app.model.DataPage
import app.model.InterestItem
import app.model.InterestSelection
import app.model.ItemPage
import app.model.ListState
import app.model.NamedValue
import app.model.PageConfig
import app.model.PickerState
import app.model.RectInsets
import app.model.ResultOption
import app.model.ResultSummary
import app.model.SectionData
import app.model.SelectionState
import app.model.SelectionState2
import app.model.TimeSlot
import app.model.ToggleList
import app.model.UserProfile
import app.model.WeightRoutineState
import app.model.WeightSummary
import app.model.WeightedSchedule
import app.model.HighlightTipState

import app.exercise.Bounds
import app.exercise.LabeledRecord
import app.exercise.PageLayout
import app.exercise.ToggleItem

import app.workout2.WorkoutSegment
import app.session2.SessionInfo
import app.context.IntListPairParcelable
import app.sync.tasks.HomeState
import app.internal.state.TipsState

import weightgoal.BodyStats
import weightgoal.FlagValue
import weightgoal.MeasureValue
import weightgoal.ScreenHost
import weightgoal.TargetWeightState

import calendar.SchemeDate
import viewstate.FloatHolder
import styling.StyleConfig

import java.io.Serializable
import java.util.Locale

/** Parcelable creator for several parcelable types; [kind] selects the type. */
class ParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {
    /**
     * Dispatches on kind and casts the built object to T. Because T is erased, the cast is
     * unchecked here, so a kind that does not match the caller's T fails later at the use site
     * with a ClassCastException, not inside this method.
     */
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Reads a string list, then an int list (count, then that many ints; count 2 followed by 5
        // and 9 gives [5, 9]), then a non-null string, then a list of non-null Serializables, then
        // a boolean stored as an int where any nonzero value is true. A negative count makes
        // ArrayList(count) throw IllegalArgumentException, and a null string list or string makes
        // the !! throw.
        0 -> FeedbackState(
            source.createStringArrayList()!!,
            source.readInt().let { count -> ArrayList<Int>(count).apply { repeat(count) { add(source.readInt()) } } },
            source.readString()!!,
            source.readInt().let { count -> ArrayList<Serializable>(count).apply { repeat(count) { add(source.readSerializable()!!) } } },
            source.readInt() != 0
        )
        // Built with the no-arg constructor and then filled in. The properties are assigned in the
        // order they appear, so that order is the read order.
        1 -> FloatHolder().apply {
            scale = source.readFloat()
            size = source.readFloat()
            // A presence int guards extra. The value 1 means a Parcelable follows and is read with
            // FloatHolder's class loader. Any other value yields null and consumes nothing more.
            extra = if (source.readInt() == 1) source.readParcelable<Parcelable>(FloatHolder::class.java.classLoader) else null
        }
        // The constructor argument 0 is immediately replaced by the id read next. Each colour is
        // read with readSerializable, so it comes back as a boxed Int or null, and the Int? cast
        // accepts both.
        2 -> StyleConfig(0).apply {
            id = source.readInt()
            backgroundColor = source.readSerializable() as Int?
            textColor = source.readSerializable() as Int?
            iconColor = source.readSerializable() as Int?
            strokeColor = source.readSerializable() as Int?
            borderColor = source.readSerializable() as Int?
            dividerColor = source.readSerializable() as Int?
            shadowColor = source.readSerializable() as Int?
            alpha = source.readInt()
            // Unlike most branches, these strings are read without !!, so a null written here
            // stays null.
            label = source.readString()
            number = source.readInt()
            maxChars = source.readInt()
            maxNumber = source.readInt()
            hint = source.readString()
            subHint = source.readString()
            gravity = source.readInt()
            // The four paddings, four margins, radius and elevation are each a nullable
            // Serializable Int. After them come enabled, locale and visible, read the same way
            // with their own nullable casts.
            padding1 = source.readSerializable() as Int?
            padding2 = source.readSerializable() as Int?
            padding3 = source.readSerializable() as Int?
            padding4 = source.readSerializable() as Int?
            margin1 = source.readSerializable() as Int?
            margin2 = source.readSerializable() as Int?
            margin3 = source.readSerializable() as Int?
            margin4 = source.readSerializable() as Int?
            radius = source.readSerializable() as Int?
            elevation = source.readSerializable() as Int?
            enabled = source.readSerializable() as Boolean?
            locale = source.readSerializable() as Locale?
            visible = source.readSerializable() as Boolean?
        }
        // One long followed by five ints, passed positionally.
        3 -> WorkoutSegment(
            source.readLong(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt()
        )
        // An int, then one Bounds read inline with no null marker, then a count-prefixed list of
        // Bounds read the same way.
        4 -> SectionData(
            source.readInt(),
            Bounds.CREATOR.createFromParcel(source),
            source.readInt().let { count ->
                ArrayList<Bounds>(count).apply {
                    repeat(count) { add(Bounds.CREATOR.createFromParcel(source)) }
                }
            }
        )
        // A boolean as an int, then a count-prefixed list of ToggleItem read through its CREATOR.
        5 -> ListState(
            source.readInt() != 0,
            source.readInt().let { count ->
                ArrayList<ToggleItem>(count).apply {
                    repeat(count) { add(ToggleItem.CREATOR.createFromParcel(source)) }
                }
            }
        )
        // The trailing string list comes from createStringArrayList, which reads its own length
        // prefix. The !! rejects a list that was written as null.
        6 -> DataPage(
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.createStringArrayList()!!
        )
        // Two ints, then a single LabeledRecord, then a count-prefixed LabeledRecord list. The
        // single record is read inline, so it cannot be null.
        7 -> PickerState(
            source.readInt(),
            source.readInt(),
            LabeledRecord.CREATOR.createFromParcel(source),
            source.readInt().let { count ->
                ArrayList<LabeledRecord>(count).apply {
                    repeat(count) { add(LabeledRecord.CREATOR.createFromParcel(source)) }
                }
            }
        )
        // The map is stored as a count followed by alternating int keys and ItemPage values.
        // LinkedHashMap keeps the read order, and a repeated key overwrites the earlier entry. For
        // example, count 2 with key 3 and page A followed by key 3 and page B gives {3=B}, a map
        // of size one.
        8 -> InterestSelection(
            source.readInt() != 0,
            source.readInt(),
            source.readInt().let { count -> ArrayList<Int>(count).apply { repeat(count) { add(source.readInt()) } } },
            source.readInt().let { count ->
                LinkedHashMap<Int, ItemPage>(count).apply {
                    repeat(count) { put(source.readInt(), ItemPage.CREATOR.createFromParcel(source)) }
                }
            },
            source.readInt()
        )
        9 -> {
            // Read in the order InterestItem writes it, the flag first.
            val flag = source.readInt() != 0
            val value = source.readInt()
            // The trailing string is required, and the !! throws if it was written as null.
            InterestItem(flag, value, source.readString()!!)
        }
        // A boolean, three ints, two int lists, a nullable int and a ResultOption list. The
        // nullable int uses a presence int: 0 gives null and consumes one int, while 1 followed by
        // 7 gives 7 and consumes two.
        10 -> SelectionState2(
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt().let { count -> ArrayList<Int>(count).apply { repeat(count) { add(source.readInt()) } } },
            source.readInt().let { count -> ArrayList<Int>(count).apply { repeat(count) { add(source.readInt()) } } },
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt().let { count ->
                ArrayList<ResultOption>(count).apply {
                    repeat(count) {
                        add(ResultOption.CREATOR.createFromParcel(source))
                    }
                }
            }
        )
        // Two required strings followed by three booleans, each stored as an int.
        11 -> PageConfig(
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0
        )
        // The TimeSlot list here goes through createTypedArrayList. That call reads a count and
        // then, before each element, an int marking whether the element is null. This layout
        // differs from the hand-written lists in other branches, which have no per-element marker.
        12 -> ChooseOptions(
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.createTypedArrayList(TimeSlot.CREATOR)!!
        )
        // The same shape as the start of SelectionState2: a boolean, an int, an int list and a
        // ResultOption list.
        13 -> SelectionState(
            source.readInt() != 0,
            source.readInt(),
            source.readInt().let { count -> ArrayList<Int>(count).apply { repeat(count) { add(source.readInt()) } } },
            source.readInt().let { count ->
                ArrayList<ResultOption>(count).apply {
                    repeat(count) {
                        add(ResultOption.CREATOR.createFromParcel(source))
                    }
                }
            }
        )
        // Four ints, passed positionally.
        14 -> RectInsets(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt()
        )
        // A boolean, an int list, four required strings, and then two more count-prefixed int
        // lists.
        15 -> WeightSummary(
            source.readInt() != 0,
            source.readInt().let { count -> ArrayList<Int>(count).apply { repeat(count) { add(source.readInt()) } } },
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt().let { count -> ArrayList<Int>(count).apply { repeat(count) { add(source.readInt()) } } },
            source.readInt().let { count ->
                ArrayList<Int>(count).apply {
                    repeat(count) {
                        add(source.readInt())
                    }
                }
            }
        )
        // The WeightedSchedule and WeightSummary are read inline with no null marker, so both are
        // always present. Between them sits a count-prefixed SessionInfo list. After them come two
        // ints, a Serializable list and a boolean.
        16 -> WeightRoutineState(
            WeightedSchedule.CREATOR.createFromParcel(source),
            source.readInt().let { count ->
                ArrayList<SessionInfo>(count).apply {
                    repeat(count) { add(SessionInfo.CREATOR.createFromParcel(source)) }
                }
            },
            WeightSummary.CREATOR.createFromParcel(source),
            source.readInt(),
            source.readInt(),
            source.readInt().let { count -> ArrayList<Serializable>(count).apply { repeat(count) { add(source.readSerializable()!!) } } },
            source.readInt() != 0
        )
        // A boolean, five ints, then a count-prefixed ResultOption list.
        17 -> ResultSummary(
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt().let { count ->
                ArrayList<ResultOption>(count).apply {
                    repeat(count) { add(ResultOption.CREATOR.createFromParcel(source)) }
                }
            }
        )
        // Six ints followed by a boolean, the same element type read in the ResultSummary and
        // SelectionState lists.
        18 -> ResultOption(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0
        )
        // An int and three required strings, then a count-prefixed list of PageConfig read through
        // its CREATOR.
        19 -> DataGroup(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt().let { count ->
                ArrayList<PageConfig>(count).apply {
                    repeat(count) {
                        add(PageConfig.CREATOR.createFromParcel(source))
                    }
                }
            }
        )
        // Three ints, nine booleans and a DataGroup list, followed by a long fixed run of nested
        // objects. Each nested object is read inline without a null marker. Many types repeat
        // (ItemPage, ResultSummary, FlagValue, ChooseOptions and others), and only their position
        // tells the arguments apart. Inserting, removing or reordering any one of them therefore
        // shifts every argument that follows.
        20 -> UserProfile(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt().let { count ->
                ArrayList<DataGroup>(count).apply {
                    repeat(count) {
                        add(DataGroup.CREATOR.createFromParcel(source))
                    }
                }
            },
            ItemPage.CREATOR.createFromParcel(source),
            parcelizedCreator<ScreenHost>().createFromParcel(source),
            ListState.CREATOR.createFromParcel(source),
            DataPage.CREATOR.createFromParcel(source),
            parcelizedCreator<MeasureValue>().createFromParcel(source),
            BodyStats.CREATOR.createFromParcel(source) as BodyStats,
            parcelizedCreator<TargetWeightState>().createFromParcel(source),
            ResultSummary.CREATOR.createFromParcel(source),
            ResultSummary.CREATOR.createFromParcel(source),
            SelectionState.CREATOR.createFromParcel(source),
            CountedItem.CREATOR.createFromParcel(source),
            ResultSummary.CREATOR.createFromParcel(source),
            SelectionState2.CREATOR.createFromParcel(source),
            SectionData.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source),
            ResultSummary.CREATOR.createFromParcel(source),
            ResultSummary.CREATOR.createFromParcel(source),
            ResultSummary.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source),
            parcelizedCreator<FlagValue>().createFromParcel(source),
            parcelizedCreator<FlagValue>().createFromParcel(source),
            parcelizedCreator<FlagValue>().createFromParcel(source),
            HighlightTipState.CREATOR.createFromParcel(source),
            PickerState.CREATOR.createFromParcel(source),
            PickerState.CREATOR.createFromParcel(source),
            RectInsets.CREATOR.createFromParcel(source),
            ToggleList.CREATOR.createFromParcel(source),
            ChooseOptions.CREATOR.createFromParcel(source),
            ChooseOptions.CREATOR.createFromParcel(source),
            ChooseOptions.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source),
            InterestItem.CREATOR.createFromParcel(source),
            InterestSelection.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source),
            NamedValue.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source),
            SelectionState2.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source),
            IntListPairParcelable.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source),
            ItemPage.CREATOR.createFromParcel(source)
        )
        // A boolean, then a count-prefixed list of PageSlot read through its CREATOR.
        21 -> ToggleList(
            source.readInt() != 0,
            source.readInt().let { count ->
                ArrayList<PageSlot>(count).apply {
                    repeat(count) {
                        add(PageSlot.CREATOR.createFromParcel(source))
                    }
                }
            }
        )
        // Two ints, then a PageLayout read inline.
        22 -> CountedItem(
            source.readInt(),
            source.readInt(),
            PageLayout.CREATOR.createFromParcel(source)
        )
        // Two required strings followed by an int.
        23 -> NamedValue(source.readString()!!, source.readString()!!, source.readInt())
        // Three ints and a boolean, then TimeSlots as a plain count-prefixed list with no
        // per-element marker. The same type is read differently in the ChooseOptions branch.
        24 -> ItemPage(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt().let { count ->
                ArrayList<TimeSlot>(count).apply {
                    repeat(count) {
                        add(TimeSlot.CREATOR.createFromParcel(source))
                    }
                }
            }
        )
        // Four ints followed by a boolean.
        25 -> TimeSlot(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0
        )
        // Three floats, a required string, an int, two required string lists, another int and two
        // booleans.
        26 -> WeightedSchedule(
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readString()!!,
            source.readInt(),
            source.createStringArrayList()!!,
            source.createStringArrayList()!!,
            source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0
        )
        // A boolean, an int, three required strings and a final boolean.
        27 -> HighlightTipState(
            source.readInt() != 0,
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0
        )
        // The trailing string has no !!, so it may be null. Any kind other than 0 to 28, including
        // a negative one, reaches the following HomeState branch, which reads two ints, a
        // TipsState and a WeightedSchedule.
        28 -> SchemeDate(source.readInt(), source.readInt(), source.readInt(), source.readString())
        else -> HomeState(
            source.readInt(),
            source.readInt(),
            TipsState.CREATOR.createFromParcel(source),
            WeightedSchedule.CREATOR.createFromParcel(source)
        )
    } as T

    /**
     * Uses the same kind mapping as createFromParcel and returns a null-filled array of length
     * size; a size of 0 gives an empty array. Each array is created with its concrete element
     * class, so its runtime type is, for example, FeedbackState[]. JVM array covariance lets it
     * pass the Array<Any?> cast, and the final cast to Array<T?> is unchecked.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<FeedbackState>(size) as Array<Any?>
        1 -> arrayOfNulls<FloatHolder>(size) as Array<Any?>
        2 -> arrayOfNulls<StyleConfig>(size) as Array<Any?>
        3 -> arrayOfNulls<WorkoutSegment>(size) as Array<Any?>
        4 -> arrayOfNulls<SectionData>(size) as Array<Any?>
        5 -> arrayOfNulls<ListState>(size) as Array<Any?>
        6 -> arrayOfNulls<DataPage>(size) as Array<Any?>
        7 -> arrayOfNulls<PickerState>(size) as Array<Any?>
        8 -> arrayOfNulls<InterestSelection>(size) as Array<Any?>
        9 -> arrayOfNulls<InterestItem>(size) as Array<Any?>
        10 -> arrayOfNulls<SelectionState2>(size) as Array<Any?>
        11 -> arrayOfNulls<PageConfig>(size) as Array<Any?>
        12 -> arrayOfNulls<ChooseOptions>(size) as Array<Any?>
        13 -> arrayOfNulls<SelectionState>(size) as Array<Any?>
        14 -> arrayOfNulls<RectInsets>(size) as Array<Any?>
        15 -> arrayOfNulls<WeightSummary>(size) as Array<Any?>
        16 -> arrayOfNulls<WeightRoutineState>(size) as Array<Any?>
        17 -> arrayOfNulls<ResultSummary>(size) as Array<Any?>
        18 -> arrayOfNulls<ResultOption>(size) as Array<Any?>
        19 -> arrayOfNulls<DataGroup>(size) as Array<Any?>
        20 -> arrayOfNulls<UserProfile>(size) as Array<Any?>
        21 -> arrayOfNulls<ToggleList>(size) as Array<Any?>
        22 -> arrayOfNulls<CountedItem>(size) as Array<Any?>
        23 -> arrayOfNulls<NamedValue>(size) as Array<Any?>
        24 -> arrayOfNulls<ItemPage>(size) as Array<Any?>
        25 -> arrayOfNulls<TimeSlot>(size) as Array<Any?>
        26 -> arrayOfNulls<WeightedSchedule>(size) as Array<Any?>
        27 -> arrayOfNulls<HighlightTipState>(size) as Array<Any?>
        28 -> arrayOfNulls<SchemeDate>(size) as Array<Any?>
        else -> arrayOfNulls<HomeState>(size) as Array<Any?>
    } as Array<T?>
}
