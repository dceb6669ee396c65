package musiclist

import app.media.music.activity.MusicLocalListActivity
import dao.MusicDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The music picker's add step: saves the picked tracks to the music list, in the order they were
 * picked (the last pick ends on top), and closes the picker. A track whose file is saved already is
 * only moved to the top.
 */
class SelectionTask(
    private val activity: MusicLocalListActivity,
    completion: kotlin.coroutines.Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val picks = activity.selectedItems.sortedBy { it.selectedAt }
        withContext(Dispatchers.IO) {
            val saved = MusicDataRepository.loadAll()
            for (item in picks) {
                val old = saved.firstOrNull { it.path == item.path }
                if (old != null) {
                    item.dbId = old.dbId
                } else {
                    item.dbId = MusicDataRepository.insertOne(item)
                }
                MusicDataRepository.saveSpInfo(item)
            }
        }
        activity.finish()
    }
}
