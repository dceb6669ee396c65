package weightgoal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The goal page's list: the goals and the index of the picked one. */
@Parcelize
data class ScreenHost(
    val loaded: Boolean = false,
    val selectItem: Int = -1,
    val previousItem: Int = -1,
    val listData: List<GoalSettings> = emptyList(),
) : Parcelable
