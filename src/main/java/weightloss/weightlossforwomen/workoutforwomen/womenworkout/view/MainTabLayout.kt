/*
 * Fills a bottom tab bar at construction with three tabs, or four with a discover tab between
 * train and report when MainActivity.isDiscoverEnabled. Each tab is shown through a main_tab_item
 * view holding an icon and a title. updateTabStyle marks a tab as selected with a bold font, a
 * theme-coloured title and a tinted icon, or as unselected with a medium font and grey; the first
 * tab starts selected. selectTab(position) selects a tab by index and applies the selected style,
 * and a TabSelectionListener built with this and 2 is attached last.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import colors.ColorResolver
import app.download.FontLoader
import tablayout.ActionTabLayout
import tablayout.Tab
import tablayout.TabSelectionListener
import tablayout.update
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

class MainTabLayout(context: Context, attrs: AttributeSet?) :
    ActionTabLayout(context, attrs) {

    init {
        val allTitles = if (MainActivity.isDiscoverEnabled) {
            intArrayOf(
                R.string.tab_train,
                R.string.tab_discover,
                R.string.tab_report,
                R.string.tab_me
            )
        } else {
            intArrayOf(R.string.tab_train, R.string.tab_report, R.string.tab_me)
        }
        val allIcons = if(MainActivity.isDiscoverEnabled) {
            intArrayOf(
                R.drawable.icon_botbar_training_on,
                R.drawable.icon_bottom_discover,
                R.drawable.icon_botbar_report_on,
                R.drawable.icon_botbar_me_on
            )
        }else {
            intArrayOf(
                R.drawable.icon_botbar_training_on,
                R.drawable.icon_botbar_report_on,
                R.drawable.icon_botbar_me_on
            )
        }
        // size matches the length of both arrays, so the modulo never wraps; it only keeps the
        // indexes inside the arrays.
        val size = if (MainActivity.isDiscoverEnabled) 4 else 3
        for (i in 0 until size) {
            val title = allTitles[i % allTitles.size]
            val icon = allIcons[i % allIcons.size]
            val tab = newTab()
            val root =
                LayoutInflater.from(context).inflate(R.layout.main_tab_item, tab.view, false)
            val ivIcon = root.findViewById<ImageView>(R.id.iconView)!!
            val tvTitle = root.findViewById<TextView>(R.id.titleView)!!
            ivIcon.setImageResource(icon)
            tvTitle.text = resources.getText(title)
            tab.customView = root
            tab.view?.update()
            if (i == 0) {
                updateTabStyle(tab, true)
            } else {
                updateTabStyle(tab, false)
            }
            // The flag is true only while tabs is still empty, so only the first tab added is
            // selected.
            addTab(tab, tabs.isEmpty())
        }
        addOnTabSelectedListener(TabSelectionListener(this, 2))
    }

    /**
     * 选中指定位置的标签并更新其样式
     */
    fun selectTab(position: Int) {
        // A position outside the range matches no index and changes nothing; only the chosen tab
        // is restyled here.
        val count = tabCount
        for (index in 0 until count) {
            val tab = getTabAt(index)
            if (position == index) {
                // Calls the inherited overload that takes a Tab, not this Int version.
                selectTab(tab, true)
                tab?.let { updateTabStyle(it, true) }
                break
            }
        }
    }

    private fun updateTabStyle(tab: Tab, selected: Boolean) {
        val titleView = tab.customView?.findViewById<TextView>(R.id.titleView)
        val iconView = tab.customView?.findViewById<ImageView>(R.id.iconView)
        if (selected) {
            titleView?.typeface = FontLoader.getFont(context, R.font.asap_bold)
            titleView?.setTextColor(ColorResolver.getColor(context, R.color.theme))
            iconView?.drawable?.setTint(ColorResolver.getColor(context, R.color.bg_color_F84055))
        } else {
            titleView?.typeface = FontLoader.getFont(context, R.font.asap_medium)
            titleView?.setTextColor(ColorResolver.getColor(context, R.color.color_C7C8CF))
            iconView?.drawable?.setTint(ColorResolver.getColor(context, R.color.color_C7C8CF))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
