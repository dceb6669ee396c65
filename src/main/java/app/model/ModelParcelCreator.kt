package app.model

import android.os.Parcel
import android.os.Parcelable
import app.exercise.LabeledRecord
import app.exercise.PageLayout
import app.exercise.PageSlot
import app.session2.SessionInfo
import app.context.IntListPairParcelable
import weightgoal.BodyStats
import weightgoal.FlagValue
import weightgoal.MeasureValue
import weightgoal.ScreenHost
import weightgoal.TargetWeightState
import java.io.Serializable

/**
 * Parcel creator of the guide's models (the model kinds of app.feedback.state.ParcelCreator, which the models'
 * imports name): [kind] selects the model, read back in the order its writeToParcel wrote it.
 */
class ModelParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        7 -> PickerState(
            source.readInt(),
            source.readInt(),
            LabeledRecord.CREATOR.createFromParcel(source),
            source.readInt().let { count ->
                ArrayList<LabeledRecord>(count).apply { repeat(count) { add(LabeledRecord.CREATOR.createFromParcel(source)) } }
            }
        )
        15 -> WeightSummary(
            source.readInt() != 0,
            readInts(source),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            readInts(source),
            readInts(source)
        )
        16 -> WeightRoutineState(
            WeightedSchedule.CREATOR.createFromParcel(source),
            source.readInt().let { count ->
                ArrayList<SessionInfo>(count).apply { repeat(count) { add(SessionInfo.CREATOR.createFromParcel(source)) } }
            },
            WeightSummary.CREATOR.createFromParcel(source),
            source.readInt(),
            source.readInt(),
            source.readInt().let { count ->
                ArrayList<Serializable>(count).apply { repeat(count) { add(source.readSerializable() as Serializable) } }
            },
            source.readInt() != 0
        )
        // kind 9 of the creator grab-bag android.support.v4.media.a_2
        1009 -> SessionInfo(
            source.readLong(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString(),
            source.readString() ?: "",
            source.readInt() != 0,
            source.readInt() != 0
        )
        19 -> DataGroup(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt().let { count ->
                ArrayList<PageConfig>(count).apply { repeat(count) { add(PageConfig.CREATOR.createFromParcel(source)) } }
            }
        )
        // the guide questionnaire's whole state (kind 20 of app.feedback.state.ParcelCreator)
        20 -> UserProfile(
            source.readInt(), source.readInt(), source.readInt(),
            source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0,
            source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0,
            source.readInt() != 0,
            source.readInt().let { count ->
                ArrayList<DataGroup>(count).apply { repeat(count) { add(DataGroup.CREATOR.createFromParcel(source)) } }
            },
            ItemPage.CREATOR.createFromParcel(source),
            parcelized<ScreenHost>().createFromParcel(source),
            ListState.CREATOR.createFromParcel(source),
            DataPage.CREATOR.createFromParcel(source),
            parcelized<MeasureValue>().createFromParcel(source),
            BodyStats.CREATOR.createFromParcel(source) as BodyStats,
            parcelized<TargetWeightState>().createFromParcel(source),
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
            parcelized<FlagValue>().createFromParcel(source),
            parcelized<FlagValue>().createFromParcel(source),
            parcelized<FlagValue>().createFromParcel(source),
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
            IntListPairParcelable.CREATOR.createFromParcel(source)
        )
        21 -> ToggleList(
            source.readInt() != 0,
            source.readInt().let { count ->
                ArrayList<PageSlot>(count).apply { repeat(count) { add(PageSlot.CREATOR.createFromParcel(source)) } }
            }
        )
        22 -> CountedItem(source.readInt(), source.readInt(), PageLayout.CREATOR.createFromParcel(source))
        23 -> NamedValue(source.readString()!!, source.readString()!!, source.readInt())
        24 -> ItemPage(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt().let { count ->
                ArrayList<TimeSlot>(count).apply { repeat(count) { add(TimeSlot.CREATOR.createFromParcel(source)) } }
            }
        )
        25 -> TimeSlot(source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt() != 0)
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
        else -> throw IllegalArgumentException("no model of kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(modelClass(), size) as Array<T?>

    private fun modelClass(): Class<*> = when (kind) {
        7 -> PickerState::class.java
        15 -> WeightSummary::class.java
        16 -> WeightRoutineState::class.java
        1009 -> SessionInfo::class.java
        19 -> DataGroup::class.java
        20 -> UserProfile::class.java
        21 -> ToggleList::class.java
        22 -> CountedItem::class.java
        23 -> NamedValue::class.java
        24 -> ItemPage::class.java
        25 -> TimeSlot::class.java
        26 -> WeightedSchedule::class.java
        else -> Any::class.java
    }

    private fun readInts(source: Parcel): ArrayList<Int> =
        source.readInt().let { count -> ArrayList<Int>(count).apply { repeat(count) { add(source.readInt()) } } }

    /** The CREATOR the parcelize plugin generated for [T] (not visible to the Kotlin source). */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified P> parcelized(): Parcelable.Creator<P> =
        P::class.java.getField("CREATOR").get(null) as Parcelable.Creator<P>
}
