package weightgoal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The goal page's header for the picked goal: its index, icon and two texts (resource ids). */
@Parcelize
data class RangeValue(
    val index: Int,
    val icon: Int,
    val min: Int,
    val max: Int,
) : Parcelable
