/*
 * Runnable that keeps its inputs in three untyped slots and casts them back in run() by kind. Each
 * public constructor fills the slots for one job, and the kind passed in picks the branch: 5 loads
 * emoji metadata, and any other kind sends an event. The event path encodes the payload with the
 * shared message codec and sends it over the dispatcher's client on the channel named by its type,
 * with no reply handler.
 */
package com.appsflyer.internal

import app.debug.CredentialProviderFactory
import app.events.EventDispatcher
import app.messaging.MessageClient
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiConfigLoader
import androidx.emoji2.text.MetadataRepo
import channel.ReferenceCleaner
import java.util.concurrent.ThreadPoolExecutor

/**
 * A queued task; [kind] 23: sends one typed analytics event's JSON payload on the channel named by its type;
 * kind 5: loads the default emoji font's metadata for an emoji loader (on its executor, which it shuts down after).
 */
class b_2 private constructor(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    Runnable {

    constructor(dispatcher: EventDispatcher, type: String, payload: String, kind: Int) :
        this(dispatcher as Any?, type as Any?, payload as Any?, kind)

    constructor(loader: CredentialProviderFactory, callback: EmojiCompat.MetadataRepoLoaderCallback, executor: ThreadPoolExecutor, kind: Int) :
        this(loader as Any?, callback as Any?, executor as Any?, kind)

    override fun run() {
        when (kind) {
            5 -> {
                val callback = second as EmojiCompat.MetadataRepoLoaderCallback
                val executor = third as ThreadPoolExecutor
                try {
                    // A null config means no font provider, so it becomes an exception that the
                    // catch below hands to onFailed.
                    val config = DefaultEmojiCompatConfig.create((first as CredentialProviderFactory).context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    config.setLoadingExecutor(executor)
                    // The wrapper passes each result on to the caller's callback.
                    EmojiConfigLoader.loaderOf(config).load(object : EmojiCompat.MetadataRepoLoaderCallback() {
                        override fun onLoaded(metadataRepo: MetadataRepo) {
                            try {
                                callback.onLoaded(metadataRepo)
                            } finally {
                                // The finally shuts the executor down even when the callback
                                // throws, so its threads end once loading finishes either way.
                                executor.shutdown()
                            }
                        }

                        override fun onFailed(throwable: Throwable?) {
                            try {
                                callback.onFailed(throwable)
                            } finally {
                                executor.shutdown()
                            }
                        }
                    })
                } catch (t: Throwable) {
                    // A cast, config or loader failure before loading starts still reaches the
                    // callback, and the executor is still shut down.
                    callback.onFailed(t)
                    executor.shutdown()
                }
            }
            else -> ReferenceCleaner((first as EventDispatcher).client, second as String, MessageClient.getSharedInstance(), null)
                .dispatch(third as String, null)
        }
    }
}
