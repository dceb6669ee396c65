package tablayout

import com.google.android.material.tabs.TabLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

/** The main tab bar's picks (kind 1): shows the picked tab's fragment in place of the one shown. */
class TabChangeListener(private val activity: MainActivity, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: Tab) {
        val shown = activity.currentFragment
        activity.switchTab(tab.position)
        val next = activity.currentFragment
        if (next != null && shown != null && next !== shown) activity.showHideFragment(next, shown)
    }

    override fun onTabUnselected(tab: Tab) {}

    override fun onTabReselected(tab: Tab) {}
}
