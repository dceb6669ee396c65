package doaction

/**
 * The screens the player opens that are not in the build yet, named by class name (as the route callbacks name
 * such screens) until they join: the finish page.
 */
object PlayerScreens {
    const val FINISH = "weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity"
}
