package androidx.lifecycle.data.vo

import java.io.Serializable

/**
 * One exercise in a workout's list: the exercise id, its count or seconds ([time]) in [unit]
 * ("s" for timed exercises), the rest after it in seconds, and the exercise it replaced.
 */
class ActionListVo : Serializable {
    @JvmField var actionId: Int = 0
    @JvmField var time: Int = 0
    @JvmField var unit: String = ""
    @JvmField var rest: Int = 0
    @JvmField var srcActionId: Int = 0

    fun copy(): ActionListVo = ActionListVo().also {
        it.actionId = actionId
        it.time = time
        it.unit = unit
        it.rest = rest
        it.srcActionId = srcActionId
    }

    override fun equals(other: Any?): Boolean =
        other is ActionListVo && other.actionId == actionId && other.time == time &&
            other.unit == unit && other.rest == rest && other.srcActionId == srcActionId

    override fun hashCode(): Int = ((actionId * 31 + time) * 31 + unit.hashCode()) * 31 + rest

    override fun toString(): String = "ActionListVo(actionId=$actionId, time=$time, unit=$unit, rest=$rest)"
}
