/*
 * Feeds a ViewPager with prebuilt views held in a list by an owner that pagerKind picks: 0 an
 * ActionInfoActivity's transitionViews, 1 an ActionInfoFragment's pagerViews, any other value an
 * ActionInfoFragment2's pageViews. instantiateItem adds the view at a position to the pager and
 * returns that same view as the page key. isViewFromObject then matches the key by equality, and
 * destroyItem removes the view again by the same index. The owner must match pagerKind, or the
 * casts throw.
 */
package app.ui4

import actioninfo.ActionInfoFragment
import actioninfo.ActionInfoFragment2
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.c_2
import androidx.viewpager.widget.PagerAdapter
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

class ActionPagerAdapter(
    private val owner: Any,
    private val pagerKind: Int,
) : PagerAdapter() {
    /**
     * Removes by index, not by obj, so the owner's list must still hold the same view at this
     * position as when it was added.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        when (pagerKind) {
            0 -> (container as ViewPager).removeView(
                (owner as ActionInfoActivity).transitionViews[position] as View,
            )

            1 -> (container as ViewPager).removeView(
                (owner as ActionInfoFragment).pagerViews[position] as View,
            )

            else -> (container as ViewPager).removeView(
                (owner as ActionInfoFragment2).pageViews[position] as View,
            )
        }
    }

    override fun getCount(): Int {
        return when (pagerKind) {
            0 -> (owner as ActionInfoActivity).transitionViews.size
            1 -> (owner as ActionInfoFragment).pagerViews.size
            else -> (owner as ActionInfoFragment2).pageViews.size
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (pagerKind) {
            0 -> com.bytedance.sdk.openadsdk.DK.rk.a_2.k(position, "", "", StringBuilder())
            // Kind 1 makes one helper call for the first page and another for every later page;
            // the other kinds pass the position itself to a helper.
            1 -> if (position == 0) c_2.o("", "") else c_2.o("", "")
            else -> com.bytedance.sdk.openadsdk.DK.rk.a_2.k(position, "", "", StringBuilder())
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (pagerKind) {
            0 -> {
                val group = container as ViewPager
                val views = (owner as ActionInfoActivity).transitionViews
                group.addView(views[position] as View)
                views[position]
            }

            1 -> {
                val group = container as ViewPager
                val list = (owner as ActionInfoFragment).pagerViews
                group.addView(list[position] as View)
                list[position]
            }

            else -> {
                val group = container as ViewPager
                val list = (owner as ActionInfoFragment2).pageViews
                group.addView(list[position] as View)
                list[position]
            }
        }
    }

    /**
     * True only for the view that instantiateItem returned, since that view is both the page and
     * its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
