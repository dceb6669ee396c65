/*
 * Swaps two text views inside a tab's view whenever tab selection changes. A selected tab shows
 * boldTextView and hides titleView, an unselected tab does the reverse, and reselection does
 * nothing. INVISIBLE keeps the hidden view's space, so the tab keeps its size. A missing tab view
 * or id is skipped through null-safe calls.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabVisibility
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class TitleBoldVisibility : TabVisibility {

    override fun onTabReselected(tab: Tab) {

    }

    override fun onTabUnselected(tab: Tab) {
        val titleView = tab.view?.findViewById<TextView>(R.id.titleView)
        val boldTextView = tab.view?.findViewById<TextView>(R.id.boldTextView)
        boldTextView?.visibility = View.INVISIBLE
        titleView?.visibility = View.VISIBLE
    }

    override fun onTabSelected(tab: Tab) {
        val titleView = tab.view?.findViewById<TextView>(R.id.titleView)
        val boldTextView = tab.view?.findViewById<TextView>(R.id.boldTextView)
        boldTextView?.visibility = View.VISIBLE
        titleView?.visibility = View.INVISIBLE
    }
}
