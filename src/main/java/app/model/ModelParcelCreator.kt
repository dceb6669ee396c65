package app.model

import android.os.Parcel
import android.os.Parcelable
import app.exercise.LabeledRecord
import app.exercise.PageLayout
import app.exercise.PageSlot
import app.session2.SessionInfo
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
}
