/*
 * A serializable record of a workout session that holds a kind, a start time and an enabled flag,
 * with a level derived from the start time by WorkoutTypes.groupOf. The title, subtitle and tag
 * take no constructor input and are always empty. equals and hashCode cover all seven properties,
 * so two records built from the same inputs are equal and hash alike. The four-argument
 * constructor discards its source argument.
 */
package app.workout2

import app.workout.data.WorkoutTypes
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import java.io.Serializable
import util.StringUtils

class SessionRecord(
    @JvmField val kind: Int,
    @JvmField val startTime: Long,
    val enabled: Boolean = false
) : Serializable {

    /** The four-value form the navigators use: day, the opening screen's code (120 day list, 124 player), workout id, challenge flag. */
    constructor(kind: Int, source: Int, startTime: Long, enabled: Boolean) : this(kind, startTime, enabled)

    // Derived from the start time.
    val level: Int = WorkoutTypes.groupOf(startTime)
    val title: String = ""
    val subtitle: String = ""
    val tag: String=""

    /**
     * Equality checks identity first, then compares each property in turn and stops at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SessionRecord) {
            return false
        }
        if (startTime != other.startTime) {
            return false
        }
        if (kind != other.kind) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (level != other.level) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = StringUtils.combineHash(
            StringUtils.combineHash(
                ((((startTime xor (startTime ushr 32)).toInt() * 31 + kind) * 31 + (if (enabled) 1231 else 1237)) * 31 + level) * 31,
                31,
                title
            ),
            31,
            subtitle
        )
        // The tag's hash is added last rather than multiplied in.
        return tag.hashCode() + result
    }

    /**
     * The text is assembled entirely through helper calls on one builder and ends with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(c_2.o("", ""))
        StringUtils.appendLong(builder, startTime, "", "")
        a_2.t(kind, "", "", builder)
        StringUtils.appendBoolean(builder, enabled, "", "")
        a_2.t(level, "", "", builder)
        a_2.w(title, "", "", builder)
        a_2.w(subtitle, "", "", builder)
        return a_2.n(builder, tag, ')')
    }

}
