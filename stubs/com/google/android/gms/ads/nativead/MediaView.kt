// Stand-in for Google Mobile Ads' MediaView (see ../AdRequest.kt): a plain container.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout

class MediaView(context: Context) : FrameLayout(context) {
    private var mediaContent: Any? = null

    fun setMediaContent(content: Any?) {
        mediaContent = content
    }
}
