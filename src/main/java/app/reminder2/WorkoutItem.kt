/*
 * Value type for one workout entry. Two flags are derived from bits of code2 at construction, and
 * code2 itself is not kept. Equality, hash and text form all cover code, title, subtitle, count,
 * note, duration and both flags.
 */
package app.reminder2

import util.StringUtils
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2

class WorkoutItem(
    val code: Int,
    val count: Int,
    val durationSeconds: Int,
    code2: Int,
    val title: String,
) {
    var subtitle: String = ""
    var note: String = ""
    /**
     * A flag is true when its bit is clear. code2 = 64 gives isLocked false and isHidden true, and
     * code2 = 192 makes both false.
     */
    val isLocked = (code2 and 64) == 0
    val isHidden = (code2 and 128) == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutItem) return false

        return code == other.code && title == other.title && subtitle == other.subtitle && count == other.count && note == other.note && durationSeconds == other.durationSeconds && isLocked == other.isLocked && isHidden == other.isHidden
    }

    /**
     * Uses the same fields as equals, so equal items hash alike. subtitle and note are mutable, so
     * changing them changes both the hash and equality.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + durationSeconds
        result = 31 * result + isLocked.hashCode()
        result = 31 * result + isHidden.hashCode()
        return result
    }

    /**
     * Appends the fields in the same order that equals compares them, closing with ')'.
     */
    override fun toString(): String = buildString {
        append(c_2.o("", ""))
        a_2.t(this@WorkoutItem.code, "", "", this)
        a_2.w(this@WorkoutItem.title, "", "", this)
        a_2.w(this@WorkoutItem.subtitle, "", "", this)
        a_2.t(this@WorkoutItem.count, "", "", this)
        a_2.w(this@WorkoutItem.note, "", "", this)
        a_2.t(this@WorkoutItem.durationSeconds, "", "", this)
        StringUtils.appendBoolean(this, this@WorkoutItem.isLocked, "", "")
        a_2.o(this, this@WorkoutItem.isHidden, ')')
    }
}
