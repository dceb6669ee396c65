/*
 * Holds one workout's data as an immutable data class that can be carried in an Android Parcel.
 * The data includes identity, difficulty, name and description, counters, three flags, the
 * WorkoutVo, frame records and dated rating records. toString appends every field in declaration
 * order. writeToParcel writes the same fields in that same order, so any reader of the parcel,
 * including the one behind CREATOR, must consume them identically.
 */
package app.instruction.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.data.vo.WorkoutVo
import android.os.Parcelable as ViewState
import app.workout5.FrameRecord
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import util.StringUtils
import h3.BuilderUtils
import r2.StringHelpers

data class WorkoutDetail(
    val workoutId: Long,
    val difficulty: Int,
    val name: String,
    val des: String,
    val sets: Int,
    val duration: Int,
    val finished: Boolean,
    val workoutVo: WorkoutVo,
    val itemDataList: List<FrameRecord>,
    val rate: Double,
    val kcal: Int,
    val steps: Int,
    val minutes: Int,
    val rounds: Int,
    val isCustom: Boolean,
    val isPaused: Boolean,
    val isSkipped: Boolean,
    val userRateDateList: List<TimeRecord>,
) : ViewState {

    /**
     * Nothing here writes file descriptors, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the generated data-class text with a single StringBuilder pass. Each field is
     * appended in declaration order, ending with userRateDateList and a closing ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(c_2.o("", ""))
        StringUtils.appendLong(builder, workoutId, "", "")
        a_2.t(difficulty, "", "", builder)
        a_2.w(name, "", "", builder)
        a_2.w(des, "", "", builder)
        a_2.t(sets, "", "", builder)
        a_2.t(duration, "", "", builder)
        BuilderUtils.appendBoolean(builder, finished, "", "")
        builder.append(workoutVo)
        builder.append(c_2.o("", ""))
        a_2.x(builder, itemDataList, "", "")
        builder.append(rate)
        builder.append(c_2.o("", ""))
        a_2.t(kcal, "", "", builder)
        a_2.t(steps, "", "", builder)
        a_2.t(minutes, "", "", builder)
        a_2.t(rounds, "", "", builder)
        BuilderUtils.appendBoolean(builder, isCustom, "", "")
        BuilderUtils.appendBoolean(builder, isPaused, "", "")
        BuilderUtils.appendBoolean(builder, isSkipped, "", "")
        return StringHelpers.appendEnd(builder, userRateDateList, ')')
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(workoutId)
        dest.writeInt(difficulty)
        dest.writeString(name)
        dest.writeString(des)
        dest.writeInt(sets)
        dest.writeInt(duration)
        // Booleans are written as ints, 1 for true and 0 for false, and must be read back the same
        // way.
        dest.writeInt(if (finished) 1 else 0)
        // workoutVo is written with Java serialization, unlike the two record lists, whose items
        // write themselves.
        dest.writeSerializable(workoutVo)
        // Writes the list size, then each item.
        val iterator = a_2.p(itemDataList, dest)
        // Each FrameRecord writes itself with the same flags; the cast fails if the list holds any
        // other type.
        while (iterator.hasNext()) {
            (iterator.next() as FrameRecord).writeToParcel(dest, flags)
        }
        dest.writeDouble(rate)
        dest.writeInt(kcal)
        dest.writeInt(steps)
        dest.writeInt(minutes)
        dest.writeInt(rounds)
        dest.writeInt(if (isCustom) 1 else 0)
        dest.writeInt(if (isPaused) 1 else 0)
        dest.writeInt(if (isSkipped) 1 else 0)
        // userRateDateList is written last, using the same size-then-items pattern with each
        // TimeRecord writing itself.
        val rateIterator = a_2.p(userRateDateList, dest)
        while (rateIterator.hasNext()) {
            (rateIterator.next() as TimeRecord).writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Android looks up the static CREATOR field to rebuild the object. The unchecked cast
         * relies on ParcelableCreator(0) producing WorkoutDetail instances.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutDetail> =
            ParcelableCreator(0) as Parcelable.Creator<WorkoutDetail>
    }
}
