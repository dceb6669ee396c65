// Stands for material's package-private FloatingActionButtonImpl (the floating action button's show/hide animations)
// as the app's animator listener reaches it (app.ui2.AnimatorCallbackListener kind 14): when the show animation starts
// the button is made visible ([progress]), [state] is 2 (showing) and [runningAnimator] the animation; at its end
// [state] is 0 (none) and no animation runs.
package settings

import android.animation.Animator

interface InitializeSettingsAction {
    /** The button itself. */
    val progress: VisibilityTarget

    /** 0: no animation, 1: hiding, 2: showing. */
    var state: Int

    /** The show or hide animation that runs, if any. */
    var runningAnimator: Animator?

    interface VisibilityTarget {
        /** Sets the button's visibility; [fromUser] says whether the user asked for it. */
        fun update(visibility: Int, fromUser: Boolean)
    }
}
