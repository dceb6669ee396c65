package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate

/** A typed [AdapterDelegate]: rows of holder [VH] for items of type [T]. */
abstract class BaseDelegate<VH : RecyclerView.ViewHolder, T> : AdapterDelegate() {
    abstract override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH
    abstract fun bind(holder: VH, item: T)

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any) = bind(holder as VH, item as T)
}
