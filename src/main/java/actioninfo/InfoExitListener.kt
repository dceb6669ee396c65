package actioninfo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import events.RemoveInfoEvent
import org.greenrobot.eventbus.EventBus

/** The info page's leaving animation ended ([mode] 16): the page is done and the player takes it away. */
class InfoExitListener(val fragment: ActionInfoFragment2, val mode: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.currentState = fragment.stateFinish
        EventBus.getDefault().post(RemoveInfoEvent())
    }
}
