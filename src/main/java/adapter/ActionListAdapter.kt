/*
 * Builds an adapter that picks each row's delegate by the item's class. addDelegate stores a class
 * and its delegate at the same index. getItemViewType turns an item into that index, and create
 * and bind look the delegate up by it.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate

/** A list whose rows are made by the delegate registered for each item's class ([addDelegate]). */
class ActionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val classes = ArrayList<Class<*>>()
    private val delegates = ArrayList<AdapterDelegate>()
    var items: List<Any> = emptyList()
        private set

    fun addDelegate(itemClass: Class<*>, delegate: AdapterDelegate) {
        classes += itemClass
        delegates += delegate
    }

    fun setItems(list: List<Any>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The first registered class the item is an instance of wins, so a superclass registered
        // before a subclass takes that subclass's items. When no class matches, require throws
        // IllegalArgumentException.
        val type = classes.indexOfFirst { it.isInstance(item) }
        require(type >= 0) { "no delegate for ${item.javaClass.name}" }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].createViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates[holder.itemViewType].bindItem(holder, items[position])
    }
}
