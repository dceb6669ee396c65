/*
 * accept records a failed audio batch download and notifies download listeners for batchId. apply
 * writes batchId as next_request_ms into the transport_contexts row for the BackendContext in
 * owner, inserting that row when none matches. The two methods share only the constructor values.
 */
package app.transport

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.support.v4.media.session.b_2
import app.backend.BackendContext
import app.priority.PriorityValues
import app.reactive.ItemConsumer
import app.util2.AppUtils
import filedownload.DownloadListenerRegistry
import java.util.Locale

/**
 * Shared callback: [accept] reports a failed audio batch download, [apply] stores the next
 * request time of a transport context, inserting the context row if no row was updated.
 */
class BatchDownloadFailureHandler(
    @JvmField val batchId: Long,
    @JvmField val owner: Any?
) : FloatUpdater, ItemConsumer {
    override fun accept(t: Any?) {
        // With a null throwable, the string template prints the message as "error(null)".
        val th = t as Throwable?
        val batchId = batchId
        // Locale.ROOT keeps the lowercasing independent of the device locale, so the event name is
        // always batch_download_audio.
        val lowerCase = "Audio".lowercase(Locale.ROOT)
        b_2.X(
            "batch_download_$lowerCase",
            "failed,$batchId,${AppUtils.getLanguageTag()},error(${th?.message})"
        )
        val eventName = "batch_download_statistics_${"Audio".lowercase(Locale.ROOT)}"
        b_2.X(eventName, "failed")
        b_2.T(th)
        DownloadListenerRegistry.instance.notifyListener(batchId, "")
    }

    override fun apply(t: Any?): Any? {
        val sQLiteDatabase = t as SQLiteDatabase
        val contentValues = ContentValues()
        contentValues.put("next_request_ms", batchId)
        val context = owner as BackendContext
        val priority = context.priority
        val args = arrayOf(context.backendName, PriorityValues.toInt(priority).toString())
        // update returns the number of changed rows. A result of 0 means no row has this backend
        // name and priority, so a new row is inserted instead.
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", args) < 1) {
            // The key columns are added only after the update, so the update itself sets
            // next_request_ms alone.
            contentValues.put("backend_name", context.backendName)
            contentValues.put("priority", PriorityValues.toInt(priority))
            sQLiteDatabase.insert("transport_contexts", null, contentValues)
        }
        return null
    }
}
