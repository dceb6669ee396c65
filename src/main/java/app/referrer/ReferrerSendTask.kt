/*
 * Builds one JSON array: the Play referrer event at index 0, typed by ConfigFlags.referrerType,
 * then a type-3 event at index 1 when a meta key resolves to a value that
 * ConfigFlags.isValidReferrer accepts. It posts the array in a single call.
 */
package app.referrer

import android.content.Context
import app.common.ConfigFlags
import app.events.AnalyticsTracker
import app.resolver.ReferrerResolver
import com.android.installreferrer.api.InstallReferrerClient
import org.json.JSONArray

/**
 * Reads the Play install referrer from [client], adds the referrer resolved
 * for [metaReferrerKey] when it is usable, and posts them under the
 * [EventReporter.reportKey] of [reporter].
 */
internal class ReferrerSendTask(
    private val client: InstallReferrerClient,
    private val reporter: EventReporter,
    private val metaReferrerKey: String?,
    private val appContext: Context,
) {

    suspend fun send() {
        try {
            // A null referrer becomes empty, so the first event is still sent.
            val gpReferrer = client.installReferrer.installReferrer ?: ""

            val arr = JSONArray()
            arr.put(EventReporter.buildEventJson(
                ConfigFlags.referrerType(gpReferrer), 0, gpReferrer
            ))

            val metaRef = metaReferrerKey
            if (!metaRef.isNullOrEmpty()) {
                val resolver = ReferrerResolver()
                val secondRef = resolver.resolve(appContext, metaRef) ?: ""
                if (ConfigFlags.isValidReferrer(secondRef)) {
                    arr.put(EventReporter.buildEventJson(3, 1, secondRef))
                }
            }

            AnalyticsTracker.postTypedEvent(reporter.reportKey, arr.toString())
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
