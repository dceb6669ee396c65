package app.media.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.MusicItem

/** The music picker's track list: one [MusicSelectListItemView] per track; a tap toggles the track's selection. */
class MusicSelectRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    val innerAdapter = InnerAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = innerAdapter
    }

    inner class InnerAdapter : BaseQuickAdapter<MusicItem, BaseViewHolder>(0) {
        /** The screen the rows report to; nothing happens on a tap while it is null. */
        var itemClickListener: MusicSelectHost? = null

        val handler: MusicSelectHost?
            get() = itemClickListener

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(MusicSelectListItemView(parent.context, null).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            })

        override fun convert(holder: BaseViewHolder, item: MusicItem) {
            val view = holder.itemView as MusicSelectListItemView
            view.binding.titleView.text = item.title
            view.binding.artistView.text = item.artist
            view.binding.selectView.isChecked = item.selected
            val onClick = MusicSelectClickListener(this, item)
            view.setOnClickListener { onClick(view) }
        }

        /** Shows [list] as the whole list at once; an empty list hides the list (the empty view behind it shows). */
        fun submitListWithoutCallBack(list: List<MusicItem>) {
            setList(list)
            this@MusicSelectRecyclerView.visibility = if (list.isEmpty()) INVISIBLE else VISIBLE
        }
    }
}
