package inputcontent

import android.content.ClipDescription
import android.net.Uri

/** Stands for androidx.core's InputContentInfoCompat implementation interface (content of a keyboard's commit). */
interface ContentInfoSource {
    fun getContentUri(): Uri?

    fun getDescription(): ClipDescription?

    fun getLinkUri(): Uri?

    fun getInputContentInfo(): Any?

    fun requestPermission()

    fun releasePermission()
}
