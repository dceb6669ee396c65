package com.appsflyer.internal

import app.events.EventDispatcher
import app.messaging.MessageClient
import channel.ReferenceCleaner

/**
 * A queued task; [kind] 23: sends one typed analytics event's JSON payload on the channel named by its type.
 */
class b_2(private val dispatcher: EventDispatcher, private val type: String, private val payload: String, private val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            else -> ReferenceCleaner(dispatcher.client, type, MessageClient.getSharedInstance(), null).dispatch(payload, null)
        }
    }
}
