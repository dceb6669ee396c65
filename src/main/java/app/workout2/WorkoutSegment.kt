/*
 * A parcelable workout segment with six numeric fields. The timestamp, action id and duration
 * default to -1, and the other three default to 0. writeToParcel writes the Long timestamp first,
 * then the five Ints in declaration order, so any reader must consume them in the same order and
 * with the same types. The Android framework finds CREATOR as a static field through @JvmField,
 * and here it is a ParcelCreator built with argument 3. Two extra properties read back repeatCount
 * and restSeconds without storing anything.
 */
package app.workout2

import android.os.Parcel
import android.os.Parcelable
import app.feedback.state.ParcelCreator
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import strings.StringUtils

public data class WorkoutSegment public constructor (
    @JvmField public val timestampMs: Long = -1L,
    @JvmField public val actionId: Int = -1,
    @JvmField public val sequence: Int = 0,
    @JvmField public val durationMs: Int = -1,
    @JvmField public val repeatCount: Int = 0,
    @JvmField public val restSeconds: Int = 0
) : Parcelable {
    /** How far the workout got when it paused (its last field), and its exercise count (the pause screens read them). */
    val startColor: Int get() = restSeconds
    val endColor: Int get() = repeatCount

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(c_2.o("", ""))
        StringUtils.appendLong(builder, this.timestampMs, "", "")
        a_2.t(this.actionId, "", "", builder)
        a_2.t(this.sequence, "", "", builder)
        a_2.t(this.durationMs, "", "", builder)
        a_2.t(this.repeatCount, "", "", builder)
        return a_2.m(builder, this.restSeconds, ')')
    }

    /**
     * The flags argument is ignored, and each field is written exactly once in a fixed order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.timestampMs)
        dest.writeInt(this.actionId)
        dest.writeInt(this.sequence)
        dest.writeInt(this.durationMs)
        dest.writeInt(this.repeatCount)
        dest.writeInt(this.restSeconds)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<WorkoutSegment> = ParcelCreator(3)
    }
}
