package androidx.lifecycle.data.vo

import java.io.Serializable

/** One day of a plan: its name is the day number ("1" for the first day) and its exercises. */
class DayVo(
    @JvmField var name: String = "",
    @JvmField var dayList: ArrayList<ActionListVo> = ArrayList()
) : Serializable
