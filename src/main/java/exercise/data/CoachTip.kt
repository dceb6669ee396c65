package exercise.data

import java.io.Serializable

/** A coach tip of an exercise: its kind ([type], 0 for the short tip spoken in the workout) and text. */
data class CoachTip(val type: Int, val text: String) : Serializable {
    /** The tip's text (the name the player reads it by). */
    val content: String get() = text

    companion object {
        /** Tips other than the short one (type 0) are special: all of them are spoken. */
        @JvmStatic
        fun isSpecialType(type: Int): Boolean = type != 0
    }
}
