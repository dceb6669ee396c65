package com.google.firebase.messaging

import android.os.Trace
import app.weight2.MediaFileUtils
import app.workout7.AppUtilities
import appcontext.AppContextHolder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.facebook.appevents.internal.FileDownloadTask
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import ml.ModelEntry
import ml.TensorSet
import vn.NotificationScheduler

/**
 * The single-file downloader's first step (filedownload.DownloadManager.createDownloadObservable), kind 18:
 * "Exist" when [file] is already a valid download of [url], "no_net" without a network, else the url to fetch.
 * Kind 11 (app.debug2.ActionDispatcher, the on-device model's rule files): a model task's rule file is fetched, the
 * task takes the model and the file and runs its follow-up.
 */
class w_2 private constructor(private val kind: Int, private val first: Any, private val second: Any) :
    SingleOnSubscribe<Any?>, FileDownloadTask.Callback, ComponentFactory<Any?> {
    constructor(kind: Int, file: File, url: String) : this(kind, file as Any, url as Any)

    constructor(kind: Int, entry: ModelEntry, model: TensorSet) : this(kind, entry as Any, model as Any)

    /** Kind 4 (app.tasks.IapManager.wrapComponents): [component]'s factory, each creation traced under [name]. */
    constructor(name: String, component: Component<*>, kind: Int) : this(kind, name as Any, component as Any)

    override fun create(container: ComponentContainer?): Any? {
        Trace.beginSection(first as String)
        try {
            return (second as Component<*>).factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    override fun onComplete(file: File) {
        val entry = first as ModelEntry
        entry.model = second as TensorSet
        entry.ruleFile = file
        entry.onPostExecute?.run()
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val file = first as File
        val url = second as String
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
