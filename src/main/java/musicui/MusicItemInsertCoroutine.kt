/*
 * Moves an item to the top of the activity's list. It scrolls the list, removes the entry at
 * index, inserts musicItem at position 0, and then saves the item on the IO dispatcher after a 600
 * ms delay.
 */
package musicui

import app.media.music.activity.MusicActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.MusicItem

suspend fun insertAndRemoveMusicItem(
    activity: MusicActivity,
    index: Int,
    musicItem: MusicItem
) {
    activity.run {
        scrollToItem(
            0,
            binding.recyclerView.innerAdapter.data.size
        )
        binding.run {
            // removeAt runs before addData, so index refers to the list before the insertion;
            // reversing the two steps would shift it by one.
            recyclerView.innerAdapter.removeAt(index)
            recyclerView.innerAdapter.addData(0, musicItem)
        }
    }
    withContext(Dispatchers.IO) {
        launchDelayedItemUpdatePersistActor(musicItem)
    }
}
