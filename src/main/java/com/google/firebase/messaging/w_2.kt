package com.google.firebase.messaging

import app.weight2.MediaFileUtils
import app.workout7.AppUtilities
import appcontext.AppContextHolder
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File

/**
 * The single-file downloader's first step (filedownload.DownloadManager.createDownloadObservable), kind 18:
 * "Exist" when [file] is already a valid download of [url], "no_net" without a network, else the url to fetch.
 */
class w_2(private val kind: Int, private val file: File, private val url: String) : SingleOnSubscribe<Any?> {
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val status = when {
            MediaFileUtils.isMediaFileValid(file, url) -> "Exist"
            !AppUtilities.isNetworkAvailable(AppContextHolder.getContext()) -> "no_net"
            else -> url
        }
        emitter.onSuccess(status)
    }
}
