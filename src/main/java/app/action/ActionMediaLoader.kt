/*
 * Routes each click on the exercise page to the fragment's handler by matching the clicked view
 * against the fragment's button fields; the info clicks are posted as an event instead.
 */
package app.action

import android.view.View
import events.ActionCommandEvent
import org.greenrobot.eventbus.EventBus

/** The exercise page's buttons: done, previous, next, pause, back, sound settings, and the video/help info page. */
class ActionMediaLoader(val fragment: ActionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val f = fragment
        if (!f.isAdded) return
        when (v) {
            f.finishBtn, f.debugFinishFab -> {
                f.startTimer()
                f.requestNextAction()
            }
            f.preBtn, f.bottomPreBtn -> f.onPreviousClicked()
            f.nextBtn, f.bottomNextBtn -> f.onNextClicked()
            f.pauseBtn, f.pauseFab -> f.onQuitExercise()
            f.backBtn -> f.onBackClicked()
            f.soundIcon -> f.showExitDialog2()
            // The event's code tells which view was clicked: 1 for the video image, 0 for the help
            // icon.
            f.videoImage, f.helpIcon -> EventBus.getDefault().post(ActionCommandEvent(if (v === f.videoImage) 1 else 0))
        }
    }
}
