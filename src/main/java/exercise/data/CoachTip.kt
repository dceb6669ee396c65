package exercise.data

import java.io.Serializable

/** A coach tip of an exercise: its kind ([type], 0 for the short tip spoken in the workout) and text. */
data class CoachTip(val type: Int, val text: String) : Serializable {
    /** The tip's text (the name the player reads it by). */
    val content: String get() = text
    val name: String get() = text

    /** The tip's kind (its [type]). */
    val kind: Int get() = type

    companion object {
        /** Tips other than the short one (type 0) are special: all of them are spoken. */
        @JvmStatic
        fun isSpecialType(type: Int): Boolean = type != 0

        /** Kinds the player never offers as a spoken tip (negative kinds mark a withdrawn tip). */
        @JvmStatic
        fun isDisabledKind(kind: Int): Boolean = kind < 0
    }
}
