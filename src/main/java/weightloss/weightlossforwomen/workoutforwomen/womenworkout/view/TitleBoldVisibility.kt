package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout.Tab
import tabs.TabVisibility
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class TitleBoldVisibility : TabVisibility {

    override fun onReset(tab: Tab) {

    }

    override fun showTitle(tab: Tab) {
        val titleView = tab.view?.findViewById<TextView>(R.id.titleView)
        val boldTextView = tab.view?.findViewById<TextView>(R.id.boldTextView)
        boldTextView?.visibility = View.INVISIBLE
        titleView?.visibility = View.VISIBLE
    }

    override fun showBoldText(tab: Tab) {
        val titleView = tab.view?.findViewById<TextView>(R.id.titleView)
        val boldTextView = tab.view?.findViewById<TextView>(R.id.boldTextView)
        boldTextView?.visibility = View.VISIBLE
        titleView?.visibility = View.INVISIBLE
    }
}
