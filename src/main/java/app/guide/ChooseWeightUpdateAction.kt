package app.guide

import app.model.UserProfile
import weightgoal.TargetWeightState

/** Puts a recomputed target-weight state into the guide's state (kind 1: after the goal step, StepAction kind 13). */
class ChooseWeightUpdateAction(val target: TargetWeightState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as UserProfile).copy(targetWeight = target)
}
