package doaction

/**
 * The screens the player opens that are not in the build yet, named by class name (as the route callbacks name
 * such screens) until they join: the finish page and the two pause pages.
 */
object PlayerScreens {
    const val FINISH = "weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity"
    const val PAUSE = "weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivity"
    const val PAUSE_V2 = "weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivityV2"
}
