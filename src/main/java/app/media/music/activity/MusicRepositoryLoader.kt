package app.media.music.activity

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mediascan.MediaScanner
import model.MusicItem

/** Loads the music picker's list: the device's audio tracks from its media store. */
object MusicRepositoryLoader {
    suspend fun loadLocalMusic(context: Context): ArrayList<MusicItem> = withContext(Dispatchers.IO) {
        MediaScanner.queryMediaStore(context, null)
    }
}
