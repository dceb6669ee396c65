package com.google.firebase.messaging

import app.weight2.MediaFileUtils
import app.workout7.AppUtilities
import appcontext.AppContextHolder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import vn.NotificationScheduler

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

    companion object {
        /** Kind 17, after the remote-config stream's start (app.task.TaskDispatcher kind 14): a failed start is retried. */
        operator fun invoke(kind: Int, scheduler: NotificationScheduler, started: Task<*>) =
            Continuation<List<Task<*>>, Any?> {
                if (!started.isSuccessful) scheduler.scheduleRetry()
                null
            }
    }
}
