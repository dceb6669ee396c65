package app.ui4

import androidx.viewpager.widget.ViewPager
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

/** The info screen's pages: the animation page (0) pauses the video, the video page starts it. */
class ActionInfoPageListener(private val activity: ActionInfoActivity, val kind: Int) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            activity.startMode = 0
            activity.playerTimer?.pause()
        } else {
            activity.startMode = 1
            activity.initPlayer()
            activity.playerTimer?.play()
        }
        AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), activity.currentAction.actionId.toString())
    }
}
