package weightgoal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The last stored weight record the goal page shows: weight (lb), its text, time, unit and a note. */
@Parcelize
data class ReminderItem2(
    val weight: Float,
    val text: String?,
    val time: Long,
    val unit: Int,
    val note: String?,
) : Parcelable
