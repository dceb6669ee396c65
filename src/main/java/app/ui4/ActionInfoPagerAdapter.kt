package app.ui4

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

/** The info screen's pages: the exercise animation, and its video when it has one ([ActionInfoActivity.transitionViews]). */
class ActionInfoPagerAdapter(private val activity: ActionInfoActivity, val kind: Int) : PagerAdapter() {
    override fun getCount(): Int = activity.transitionViews.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = activity.transitionViews[position]
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence =
        activity.getString(if (position == 0) R.string.player_animation else R.string.player_video)
}
