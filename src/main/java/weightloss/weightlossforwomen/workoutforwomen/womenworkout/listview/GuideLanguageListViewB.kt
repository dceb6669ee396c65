package weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import app.locale.LanguageInfo
import app.locale.Languages
import prefs.LanguagePrefs
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// Language list of the first-run language screen, variant B: one row per language, the saved (or system) one selected.
class GuideLanguageListViewB(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    private val languageAdapter = LanguageAdapter()

    init {
        setAdapter(languageAdapter)
    }

    override fun getAdapter(): LanguageAdapter = languageAdapter

    fun setItems(list: List<LanguageInfo>) {
        languageAdapter.items = list
        val saved = LanguagePrefs.getLanguageIndex(context)
        languageAdapter.selectedIndex = if (saved in list.indices) saved
        else list.indexOfFirst { it.locale.language == Languages.currentLocale.language }.coerceAtLeast(0)
        languageAdapter.notifyDataSetChanged()
    }

    fun selectItem(index: Int) {
        if (index !in languageAdapter.items.indices) return
        languageAdapter.selectedIndex = index
        languageAdapter.notifyDataSetChanged()
        setSelection(index)
    }

    class LanguageAdapter : BaseAdapter() {
        var items: List<LanguageInfo> = emptyList()
        var selectedIndex = 0
        /** Whether the rows show which one is picked. */
        var selectable = false

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): LanguageInfo = items[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val text = (convertView ?: LayoutInflater.from(parent.context)
                .inflate(R.layout.item_guide_language, parent, false)) as TextView
            text.text = items[position].name
            val picked = selectable && position == selectedIndex
            text.isSelected = picked
            text.setBackgroundColor(if (picked) 0xFFFDE7EF.toInt() else Color.TRANSPARENT)
            return text
        }
    }
}
