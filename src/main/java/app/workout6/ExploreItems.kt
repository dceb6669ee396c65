package app.workout6

import android.os.Parcel
import android.os.Parcelable
import app.workout5.WorkoutCard

/** A workout slot of the discover lists: the card shown before the last refresh (null at first) and the card now. */
typealias WorkoutItem = Pair<WorkoutCard?, WorkoutCard>

/** Where a plan stands: the last day with progress, its ordinal, that day's exercises and three counters. */
data class DayStats(
    val dayIndex: Int,
    val dayOrdinal: Int,
    val exercises: List<Any?>,
    val first: Int,
    val second: Int,
    val third: Int,
) : Parcelable {
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(dayIndex)
        p.writeInt(dayOrdinal)
        p.writeInt(exercises.size)
        exercises.forEach { p.writeSerializable(it as java.io.Serializable?) }
        p.writeInt(first)
        p.writeInt(second)
        p.writeInt(third)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DayStats> {
            override fun createFromParcel(p: Parcel): DayStats {
                val dayIndex = p.readInt()
                val dayOrdinal = p.readInt()
                val exercises = List(p.readInt()) { p.readSerializable() }
                return DayStats(dayIndex, dayOrdinal, exercises, p.readInt(), p.readInt(), p.readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<DayStats>(size)
        }
    }
}

/** A plan on the discover tab: its id, share of days done, day count, days done, where it stands, whether unstarted. */
data class ExerciseEntry(
    val id: Long,
    val progress: Float,
    val total: Int,
    val done: Int,
    val stats: DayStats,
    val isEmpty: Boolean,
) : Parcelable {
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeLong(id)
        p.writeFloat(progress)
        p.writeInt(total)
        p.writeInt(done)
        stats.writeToParcel(p, flags)
        p.writeInt(if (isEmpty) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExerciseEntry> {
            override fun createFromParcel(p: Parcel) = ExerciseEntry(
                p.readLong(), p.readFloat(), p.readInt(), p.readInt(), DayStats.CREATOR.createFromParcel(p), p.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ExerciseEntry>(size)
        }
    }
}

/** A challenge on the discover tab: id, title, image, day count, share done, current day, its index, started, joined. */
data class ChallengeVo(
    val id: Long,
    val title: String?,
    val image: String?,
    val dayCount: Int,
    val progress: Float,
    val day: Int,
    val dayIndex: Int,
    val started: Boolean,
    val joinedCount: Int,
) : Parcelable {
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeLong(id)
        p.writeString(title)
        p.writeString(image)
        p.writeInt(dayCount)
        p.writeFloat(progress)
        p.writeInt(day)
        p.writeInt(dayIndex)
        p.writeInt(if (started) 1 else 0)
        p.writeInt(joinedCount)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeVo> {
            override fun createFromParcel(p: Parcel) = ChallengeVo(
                p.readLong(), p.readString(), p.readString(), p.readInt(), p.readFloat(), p.readInt(), p.readInt(),
                p.readInt() != 0, p.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ChallengeVo>(size)
        }
    }
}
