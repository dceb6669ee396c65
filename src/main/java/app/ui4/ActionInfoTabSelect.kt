package app.ui4

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

/** Opens the info screen on its animation (0) or video (1) tab, with the description scrolled to the top. */
class ActionInfoTabSelect(private val activity: ActionInfoActivity, private val tab: Int, val kind: Int) : Runnable {
    override fun run() {
        activity.binding.tabLayout.getTab(tab)?.select()
        activity.binding.pager.setCurrentItem(tab, false)
        activity.binding.scrollContainer.scrollTo(0, 0)
    }
}
