package com.facebook

import android.support.v4.media.session.b_2
import filedownload.DownloadListenerRegistry
import io.reactivex.functions.Consumer

/** The single-file downloader's error consumer: a chain that ended in an error fails [url]'s callbacks. */
class h_2(private val url: String) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        b_2.U("single download error $url: ${error.message}")
        DownloadListenerRegistry.notifyFailed(url, "")
    }
}
