package app.exercise

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel creator of the small exercise-page values (the kinds 22-27 of the android.support.v4.media.a_2
 * creator grab-bag): [kind] selects the value, read back in the order its writeToParcel wrote it.
 */
class ExerciseParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        22 -> Bounds(source.readInt(), source.readInt(), source.readInt(), source.readInt())
        23 -> {
            // Written as major, minor, count, name, start, end.
            val major = source.readInt()
            val minor = source.readInt()
            val count = source.readInt()
            val name = source.readString() ?: ""
            LabeledRecord(major, minor, count, source.readInt(), source.readInt(), name)
        }
        24 -> ToggleItem(source.readInt(), source.readInt(), source.readInt() != 0)
        25 -> StringPair(source.readString() ?: "", source.readString() ?: "")
        26 -> PageSlot(source.readInt(), source.readInt(), source.readInt(), source.readString() ?: "", source.readString() ?: "")
        27 -> PageLayout(source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt())
        else -> throw IllegalArgumentException("no exercise value of kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(
        when (kind) {
            22 -> Bounds::class.java
            23 -> LabeledRecord::class.java
            24 -> ToggleItem::class.java
            25 -> StringPair::class.java
            26 -> PageSlot::class.java
            27 -> PageLayout::class.java
            else -> Any::class.java
        }, size
    ) as Array<T?>
}
