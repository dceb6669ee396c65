package tablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** A tab of [ActionTabLayout] (the Material tab). */
typealias Tab = TabLayout.Tab

/** A tab bar (Material's TabLayout) with the app's helpers: the tabs as a list, picking a tab by index. */
open class ActionTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    /** The tabs in order. */
    val tabs: List<Tab>
        get() = (0 until tabCount).mapNotNull { getTabAt(it) }

    /** The tab at [index], or null. */
    fun getTab(index: Int): Tab? = getTabAt(index)

    /** Selects the tab at [index] (no-op when out of range). */
    open fun setCurrentTab(index: Int) {
        val tab = getTabAt(index) ?: return
        selectTab(tab, true)
    }

    fun addTabSelectedListener(listener: OnTabSelectedListener) {
        addOnTabSelectedListener(listener)
    }
}

/** Redraws a tab's view after its custom view changed (the library does this itself; kept for callers). */
fun TabLayout.TabView.update() {
    requestLayout()
    invalidate()
}
