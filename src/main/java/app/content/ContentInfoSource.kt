package app.content

import android.content.ClipData
import android.view.ContentInfo

/** Content a view received (on API 31 and later the platform ContentInfo): its clip, flags and source. */
interface ContentInfoSource {
    fun getClip(): ClipData
    fun getFlags2(): Int
    fun getSource2(): Int
    fun getContentInfo(): ContentInfo
}
