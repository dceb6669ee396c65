package profile

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.GestureListener

/** Lets the profile card open its pickers on [host], the profile screen (kind 28). */
class ProfileClickHandler(@JvmField val host: Any, val kind: Int) : GestureListener
