package app.dialog3

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DelayKt

/**
 * The BMI dialog's height step's button target (kind 24 of the grab-bag TaggedDispatcher): [first] is the dialog,
 * [second] its activity; the height view switches back to the weight step or reports the values through them.
 */
class BmiStepSwitch(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DelayKt
