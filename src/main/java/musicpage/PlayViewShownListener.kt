package musicpage

import android.animation.Animator
import app.media.music.view.MusicPlayView
import app.music.animation.ImportController
import nc.AnimationState
import nc.MusicDJAnimations

/**
 * End of the music screen's player-panel animations: [kind] 3 ends a fold run of [target] (an ImportController);
 * otherwise [target] is the shown panel, which takes its natural height, and the screen's state becomes Expand.
 */
class PlayViewShownListener(private val target: Any, private val kind: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (kind == 3) {
            (target as ImportController).enabled = false
            return
        }
        MusicDJAnimations.importing = false
        val view = target as MusicPlayView
        val params = view.layoutParams
        params.height = -2
        view.layoutParams = params
        MusicDJAnimations.stateFlow.value = AnimationState.Expand
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
