/*
 * Tab layout that replaces each tab created by setupWithViewPager with a custom view of two text
 * views holding the same title, one regular and one bold. The text size is 18 dp, or 16 dp on
 * screens at most 320 dp wide. setupWithViewPager shows the bold copy only on the first tab, and a
 * TitleBoldVisibility listener registered in init receives later tab selections.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.support.helpers.CommonUtils
import tablayout.ActionTabLayout
import app.weight2.WeightUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class DoActionInfoTabLayout(context: Context, attrs: AttributeSet?) :
    ActionTabLayout(context, attrs) {

    /**
     * Titles are chosen by tab index modulo the array size, so a pager with more than two pages
     * repeats the two titles.
     */
    val tabTitleResIds = intArrayOf(
        2131951719,
        2131953681
    )

    /**
     * The dpToPx value is only a starting value; init always replaces it with a dimension
     * resource.
     */
    var tabTextSize = CommonUtils.dpToPx(context, 18f)

    init {
        tabTextSize = resources.getDimensionPixelSize(R.dimen.dp_18)

        val screenWidth = CommonUtils.getScreenWidth(context)
        // Dividing pixels by density gives the width in dp; e.g. 720 px at density 2.25 is 320 dp,
        // which still takes the smaller 16 dp size.
        if ((screenWidth / context.resources.displayMetrics.density) <= 320f) {
            tabTextSize = resources.getDimensionPixelSize(R.dimen.dp_16)
        }

        addOnTabSelectedListener(TitleBoldVisibility())
    }

    /**
     * tabCount is read only after super has built the tabs from the pager, so the loop covers
     * every one of them.
     */
    override fun setupWithViewPager(pager: ViewPager?) {
        super.setupWithViewPager(pager)
        for (index in 0 until tabCount) {
            val tab = getTabAt(index)
            val view = LayoutInflater.from(context).inflate(R.layout.action_info_tab_item, null)
            // Both ids must exist in action_info_tab_item, or the non-null assertions throw.
            val titleView = view.findViewById<TextView>(R.id.titleView)!!
            val boldTextView = view.findViewById<TextView>(R.id.boldTextView)!!
            titleView.text = resources.getText(tabTitleResIds[index % tabTitleResIds.size])
            boldTextView.text = resources.getText(tabTitleResIds[index % tabTitleResIds.size])
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
            boldTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())

            tab?.view?.let {
                WeightUtils.setTooltipText(it, null)
            }

            // The starting state treats tab 0 as selected. INVISIBLE rather than GONE keeps the
            // hidden copy in the layout, so both copies keep taking space.
            if (index == 0) {
                boldTextView.visibility = View.VISIBLE
                titleView.visibility = View.INVISIBLE
            } else {
                boldTextView.visibility = View.INVISIBLE
                titleView.visibility = View.VISIBLE
            }

            tab?.let {
                it.customView = view
                it.setCustomView(it.customView)
            }
        }
    }
}
