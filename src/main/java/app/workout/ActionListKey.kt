/*
 * Pairs an action list with a position to form a value key. Two keys are equal only when both the
 * list and the position match, and the hash is consistent with that.
 */
package app.workout

import androidx.lifecycle.data.vo.ActionListVo
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2

class ActionListKey(val actionList: ActionListVo, val position: Int) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ActionListKey) {
            return false
        }
        return this.actionList == obj.actionList && this.position == obj.position
    }

    override fun hashCode(): Int {
        // The hash uses a multiplier of 31. For example, a list hash of 2 at position 3 gives
        // 2*31+3 = 65.
        return (this.actionList.hashCode() * 31) + this.position
    }

    override fun toString(): String {
        return a_2.m(StringBuilder().append(c_2.o("", "")).append(this.actionList).append(c_2.o("", "")), this.position, ')')
    }
}
