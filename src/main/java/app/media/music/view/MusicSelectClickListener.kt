/*
 * Toggles one track's selection when its row is tapped. It flips item2.selected, adds item2 to or
 * removes it from the activity's selectedItems, and stamps selectedAt on selecting. It then
 * refreshes the footer button and redraws that row. Nothing happens while the adapter has no
 * handler, and the handler target must be a MusicLocalListActivity.
 */
package app.media.music.view

import androidx.core.view.isVisible
import app.media.music.activity.MusicLocalListActivity
import model.MusicItem

internal class MusicSelectClickListener(
    private val adapter2: MusicSelectRecyclerView.InnerAdapter,
    private val item2: MusicItem
) : (MusicSelectListItemView) -> Unit {
    override fun invoke(it: MusicSelectListItemView) {
        val handler = adapter2.handler
        if (handler != null) {
            val activity = handler.target as MusicLocalListActivity
            val isSelected = item2.selected
            if (isSelected) {
                item2.selected = false
                activity.selectedItems.remove(item2)
            } else {
                item2.selected = true
                // Only selecting writes the timestamp. Deselecting keeps the old value.
                item2.selectedAt = System.currentTimeMillis()
                activity.selectedItems.add(item2)
            }
            val count = activity.selectedItems.size
            activity.binding.run {
                // Update footer view
                addMusicView.isVisible = count > 0
                // The footer is hidden at 0. A count of 1 uses the plain string, and 2 or more
                // uses the string formatted with the count.
                if (count > 1) {
                    addMusicView.text = activity.getString(2131951680, count.toString())
                } else {
                    addMusicView.text = activity.getString(2131951678)
                }
                activity.updateFooterSpacing(addMusicView.isVisible)
                // The row is found by its index in localItems, which matches the adapter row only
                // if both lists share the same order.
                recyclerView.innerAdapter.notifyItemChanged(activity.localItems.indexOf(item2))
            }
        }
    }
}
