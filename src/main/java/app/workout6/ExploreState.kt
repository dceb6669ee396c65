/*
 * Holds the whole explore screen state as an immutable value and flattens it into a Parcel so it
 * can be saved and rebuilt. writeToParcel and CREATOR.createFromParcel must walk the fields in
 * exactly the same sequence, because a Parcel carries no field names: the lists and flags come
 * first, then the counters, then the id map, with isLoaded last. The companion also offers a
 * static copy that replaces only the for-you and trending workout lists.
 */
package app.workout6

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelableValue

data class ExploreState(
    val planStateList: List<ExerciseEntry>,
    val challengeStateList: List<ChallengeVo>,
    val top10HitsWorkouts: List<WorkoutItem>,
    val forYouWorkouts: List<WorkoutItem>,
    val trendingWorkouts: List<WorkoutItem>,
    val trendingPlans: Boolean,
    val isOffline: Boolean,
    val isDone: Boolean,
    val debugWorkouts: List<WorkoutItem>,
    val planCount: Int,
    val workoutCount: Int,
    val isDebugMode: Boolean,
    val pageIndex: Int,
    val hasUpdate: Boolean,
    val selectedWorkoutId: Long,
    val isSavedWorkout: Boolean,
    val hasError: Boolean,
    val exploreMap: Map<Long, Int>,
    val isLoaded: Boolean
) : ParcelableValue {
    /**
     * Booleans go out as 1 or 0 ints, and WorkoutItem lists as a size followed by each serialized
     * item; adding or reordering a field here without the same change in createFromParcel shifts
     * every later read.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeTypedList(planStateList)
        p.writeTypedList(challengeStateList)
        for (list in listOf(top10HitsWorkouts, forYouWorkouts, trendingWorkouts)) writeItems(p, list)
        for (flag in listOf(trendingPlans, isOffline, isDone)) p.writeInt(if (flag) 1 else 0)
        writeItems(p, debugWorkouts)
        p.writeInt(planCount); p.writeInt(workoutCount); p.writeInt(if (isDebugMode) 1 else 0)
        p.writeInt(pageIndex); p.writeInt(if (hasUpdate) 1 else 0); p.writeLong(selectedWorkoutId)
        p.writeInt(if (isSavedWorkout) 1 else 0); p.writeInt(if (hasError) 1 else 0)
        // The map is written as its size followed by alternating long keys and int values, so
        // {7=2} becomes 1, 7L, 2.
        p.writeInt(exploreMap.size)
        exploreMap.forEach { (id, count) -> p.writeLong(id); p.writeInt(count) }
        p.writeInt(if (isLoaded) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        /** The compiled `copy$default` that the lists' updater calls: mask bit 3 clear takes [forYou], bit 4 [trending]. */
        @JvmStatic
        fun copy(state: ExploreState, forYou: List<WorkoutItem>?, trending: List<WorkoutItem>?, mask: Int): ExploreState =
            state.copy(
                forYouWorkouts = if (mask and 8 != 0) state.forYouWorkouts else forYou!!,
                trendingWorkouts = if (mask and 16 != 0) state.trendingWorkouts else trending!!
            )

        /**
         * Counterpart of readItems: writeSerializable requires each WorkoutItem to be
         * Serializable, and an empty list writes only the size 0.
         */
        private fun writeItems(p: Parcel, items: List<WorkoutItem>) {
            p.writeInt(items.size)
            items.forEach { p.writeSerializable(it) }
        }

        /**
         * Builds the list from the stored count and reads items in the order they were written; an
         * object of the wrong type in the stream fails the cast with ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        private fun readItems(p: Parcel): List<WorkoutItem> = List(p.readInt()) { p.readSerializable() as WorkoutItem }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExploreState> {
            // Kotlin evaluates positional arguments left to right, so the argument order is the
            // read order and must match the constructor's field order used when writing; the id
            // map is rebuilt as a LinkedHashMap to keep the written entry order.
            override fun createFromParcel(p: Parcel) = ExploreState(
                p.createTypedArrayList(ExerciseEntry.CREATOR)!!, p.createTypedArrayList(ChallengeVo.CREATOR)!!,
                readItems(p), readItems(p), readItems(p), p.readInt() != 0, p.readInt() != 0, p.readInt() != 0,
                readItems(p), p.readInt(), p.readInt(), p.readInt() != 0, p.readInt(), p.readInt() != 0, p.readLong(),
                p.readInt() != 0, p.readInt() != 0, LinkedHashMap<Long, Int>().apply { repeat(p.readInt()) { put(p.readLong(), p.readInt()) } },
                p.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ExploreState>(size)
        }
    }
}
