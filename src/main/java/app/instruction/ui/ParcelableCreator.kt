/*
 * Builds objects from a Parcel for two types, chosen by the constructor's type: 0 yields
 * WorkoutDetail and any other value yields TimeRecord. Each branch reads fields in the exact order
 * their writer stores them, so the reads and writes must change together.
 */
package app.instruction.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.data.vo.WorkoutVo
import app.workout5.FrameRecord
import h3.BuilderUtils

class ParcelableCreator(val type: Int) :
    Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when(type){
            0 -> {
                // The two readString()!! calls throw if a null string was written. Booleans are
                // stored as ints, where any non-zero value means true.
                WorkoutDetail(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as WorkoutVo,
                    run {
                        // A count is read first, then the loop takes the index that addFromParcel
                        // returns. The loop ends only when that index equals size exactly, and a
                        // count of 0 gives an empty list.
                        val size = parcel.readInt()
                        val list = ArrayList<FrameRecord>(size)
                        var i = 0
                        while (i != size) {
                            i = BuilderUtils.addFromParcel(FrameRecord.CREATOR, parcel, list, i, 1)
                        }
                        list
                    },
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    run {
                        val size = parcel.readInt()
                        val list = ArrayList<TimeRecord>(size)
                        var i = 0
                        while (i != size) {
                            i = BuilderUtils.addFromParcel(TimeRecord.CREATOR, parcel, list, i, 1)
                        }
                        list
                    }
                )
            }
            else->{
                // Reads hours, minutes and seconds as ints, then millis as a long, matching
                // TimeRecord.writeToParcel.
                TimeRecord(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong()
                )
            }
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Uses the same type switch as createFromParcel and casts the typed null array to
        // Array<Any?>.
        return when(type){
            0 -> {
                arrayOfNulls<WorkoutDetail>(size) as Array<Any?>
            }
            else->{
                arrayOfNulls<TimeRecord>(size) as Array<Any?>
            }
        }

    }

}
