package media

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import androidx.annotation.RequiresApi

/** The first frame of a video on API 28 and later (used as the poster of the exercise video). */
object RetrieverCompat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun getFrame(retriever: MediaMetadataRetriever): Bitmap? = retriever.getFrameAtIndex(0)
}
