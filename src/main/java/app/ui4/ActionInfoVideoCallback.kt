package app.ui4

import app.video.ActionVideoPlayer
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

/** The info screen's video failed: the player is let go (a later visit to the video page makes a new one). */
class ActionInfoVideoCallback(private val activity: ActionInfoActivity, val kind: Int) : ActionVideoPlayer.Listener {
    override fun onPlaybackFailed(player: ActionVideoPlayer) {
        player.release()
        if (activity.playerTimer === player) activity.playerTimer = null
    }
}
