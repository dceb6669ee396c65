package actioninfo

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** The info page's two pages (the animation preview and, when the exercise has one, its video) ([mode] 2). */
class InfoPagerAdapter(val fragment: ActionInfoFragment2, val mode: Int) : PagerAdapter() {
    override fun getCount(): Int = fragment.pageViews.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = fragment.pageViews[position]
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence =
        fragment.getString(if (position == 0) weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.player_animation
        else weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.player_video)
}
