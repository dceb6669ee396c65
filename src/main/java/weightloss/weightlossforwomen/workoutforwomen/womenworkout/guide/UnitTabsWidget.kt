/*
 * Implements a two-tab toggle whose selection is held as index 0 (left tab) or 1 (right tab). The
 * init block inflates the layout, finds both TextViews, paints the starting state and attaches a
 * TabClickListener with index 0 or 1 to each tab. selectTab changes the index, calls the optional
 * listener, then repaints with updateTabs. getSelectedPos and getSelectedUnit read the current
 * index.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.guide2.TabClickListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class UnitTabsWidget(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val leftTab: TextView
    private val rightTab: TextView
    /**
     * updateTabs treats 0 as left and any other value as right. selectTab only ever writes 0 or 1.
     */
    private var selectedIndex: Int = 0
    /**
     * Called with the new index, that side's unit string and the widget itself. While it is null,
     * changes still happen but nobody is told.
     */
    private var unitChangedListener: ((Int, String, UnitTabsWidget) -> Unit)? = null
    private val leftUnit: String = ""
    private val rightUnit: String = ""

    init {
        View.inflate(context, R.layout.layout_unit_tabs, this)
        leftTab = findViewById<TextView>(R.id.tvLeft)!!
        rightTab = findViewById<TextView>(R.id.tvRight)!!
        // This has to come after both findViewById calls, because updateTabs dereferences both
        // tabs. It paints the starting left-selected state.
        updateTabs()
        leftTab.setOnClickListener(TabClickListener(this, 0))
        rightTab.setOnClickListener(TabClickListener(this, 1))
    }

    fun updateTabs() {
        leftTab.setSelected(this.selectedIndex == 0)
        rightTab.setSelected(this.selectedIndex != 0)
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white. The selected tab gets white text
        // and the other tab gets the color resource.
        leftTab.setTextColor(if (this.selectedIndex == 0) -1 else this.context.getColor(R.color.color_583F3F))
        rightTab.setTextColor(if (this.selectedIndex == 0) this.context.getColor(R.color.color_583F3F) else -1)
    }

    fun getSelectedUnit(): String {
        return if (this.selectedIndex == 0) this.leftUnit else this.rightUnit
    }

    fun getSelectedPos(): Int {
        return this.selectedIndex
    }

    fun setOnUnitChangedListener(listener: (Int, String, UnitTabsWidget) -> Unit) {
        unitChangedListener = listener
    }

    companion object {
        @JvmStatic
        fun selectTab(widget: UnitTabsWidget, left: Boolean) {
            // Tapping the tab that is already selected does nothing: no callback and no repaint.
            // The index is set before the listener runs, so getSelectedPos inside the callback
            // already returns the new value. The repaint only happens after the listener returns.
            if (left && widget.selectedIndex != 0) {
                widget.selectedIndex = 0
                val listener = widget.unitChangedListener
                if (listener != null) {
                    listener(0, widget.leftUnit, widget)
                }
                widget.updateTabs()
            } else if (!left && widget.selectedIndex != 1) {
                widget.selectedIndex = 1
                val listener = widget.unitChangedListener
                if (listener != null) {
                    listener(1, widget.rightUnit, widget)
                }
                widget.updateTabs()
            }
        }
    }
}
