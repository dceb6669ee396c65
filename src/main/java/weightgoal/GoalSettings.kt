package weightgoal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One goal of the guide's goal page: its texts and icons (resource ids) and whether it is picked. */
@Parcelize
data class GoalSettings(
    val index: Int,
    val title: Int,
    val desc: Int,
    val icon: Int,
    val guideTitle: Int,
    val guideIcon: Int,
    var selected: Boolean,
) : Parcelable
