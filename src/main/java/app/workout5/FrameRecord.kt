/*
 * Hand-written Parcelable code moves a record of size, action, position, name, frames,
 * description, duration and optional key between Android components.
 */
package app.workout5

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.data.vo.ActionFrames

data class FrameRecord(
    val w: Int,
    val h: Int,
    val action: String,
    val position: Int,
    val name: String,
    val frames: ActionFrames?,
    val desc: String,
    val duration: Int,
    val key: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcel stores values without names, so this write order must match the read order in
     * createFromParcel exactly; swapping two fields shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(w)
        writeInt(h)
        writeString(action)
        writeInt(position)
        writeString(name)
        writeSerializable(frames)
        writeString(desc)
        writeInt(duration)
        writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<FrameRecord> {
        /**
         * orEmpty maps a null read for action, name or desc to an empty string to fit their
         * non-null types; key stays nullable.
         */
        override fun createFromParcel(parcel: Parcel): FrameRecord = with(parcel) {
            return FrameRecord(
                readInt(),
                readInt(),
                readString().orEmpty(),
                readInt(),
                readString().orEmpty(),
                readSerializable() as ActionFrames?,
                readString().orEmpty(),
                readInt(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<FrameRecord?> {
            return arrayOfNulls(size)
        }
    }
}
