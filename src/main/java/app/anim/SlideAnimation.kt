package app.anim

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * The player's page change: the entering fragment slides in from the right, the leaving one out to the left.
 */
class SlideAnimation(enter: Boolean) : TranslateAnimation(
    Animation.RELATIVE_TO_PARENT, if (enter) 1f else 0f,
    Animation.RELATIVE_TO_PARENT, if (enter) 0f else -1f,
    Animation.RELATIVE_TO_PARENT, 0f,
    Animation.RELATIVE_TO_PARENT, 0f,
) {
    init {
        duration = 300L
    }
}
