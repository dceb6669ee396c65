package weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locale.LanguageInfo
import app.locale.Languages
import prefs.LanguagePrefs
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// Language list of the first-run language screen: one row per language, the saved (or system) one selected.
class GuideLanguageListView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    val adapter2 = LanguageAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = adapter2
    }

    fun setLanguages(list: List<LanguageInfo>) {
        adapter2.items = list
        val saved = LanguagePrefs.getLanguageIndex(context)
        adapter2.selectedPosition = if (saved in list.indices) saved
        else list.indexOfFirst { it.locale.language == Languages.currentLocale.language }.coerceAtLeast(0)
        adapter2.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        adapter2.listener = listener
    }

    fun selectPosition(position: Int) {
        adapter2.select(position)
        scrollToPosition(position)
    }

    class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.Holder>() {
        var items: List<LanguageInfo> = emptyList()
        var selectedPosition = 0
        var listener: ((Int) -> Unit)? = null

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_guide_language, parent, false) as TextView)

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = items[position].name
            holder.text.isSelected = position == selectedPosition
            holder.text.setBackgroundColor(if (position == selectedPosition) 0xFFFDE7EF.toInt() else Color.TRANSPARENT)
            holder.text.setOnClickListener(View.OnClickListener {
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@OnClickListener
                select(pos)
                listener?.invoke(pos)
            })
        }

        fun select(position: Int) {
            if (position !in items.indices || position == selectedPosition) return
            val old = selectedPosition
            selectedPosition = position
            notifyItemChanged(old)
            notifyItemChanged(position)
        }
    }
}
