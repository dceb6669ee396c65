package weightgoal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A guide page's yes/no state (e.g. whether its comparison animation was played). */
@Parcelize
data class FlagValue(val selected: Boolean) : Parcelable
