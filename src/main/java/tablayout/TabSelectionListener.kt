/*
 * Reacts to tab changes only when kind is 2. A selection is passed by position to
 * MainTabLayout.selectTab. An unselected tab's title and icon turn grey, and its title gets the
 * medium font.
 */
package tablayout

import android.widget.ImageView
import android.widget.TextView
import app.download.FontLoader
import colors.ColorResolver
import com.google.android.material.tabs.TabLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTabLayout

/** Restyles the main tab bar's tabs (kind 2): the picked one bold in the theme colour, the others grey. */
class TabSelectionListener(private val layout: ActionTabLayout, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: Tab) {
        // A layout that is not a MainTabLayout gets no selection styling here.
        if (kind == 2 && layout is MainTabLayout) layout.selectTab(tab.position)
    }

    override fun onTabUnselected(tab: Tab) {
        if (kind != 2) return
        val context = layout.context
        // The safe calls skip tabs that have no custom view or lack these child ids, so a plain
        // tab is left as it is.
        tab.customView?.findViewById<TextView>(R.id.titleView)?.let {
            it.typeface = FontLoader.getFont(context, R.font.asap_medium)
            it.setTextColor(ColorResolver.getColor(context, R.color.color_C7C8CF))
        }
        tab.customView?.findViewById<ImageView>(R.id.iconView)?.drawable?.setTint(ColorResolver.getColor(context, R.color.color_C7C8CF))
    }

    /**
     * Reselecting a tab changes nothing.
     */
    override fun onTabReselected(tab: Tab) {}
}
