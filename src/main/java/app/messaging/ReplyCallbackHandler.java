/*
 * Turns a raw byte reply into a decoded message for a MessageHandler, taking the codec and channel
 * name from the held Pair.
 */
package app.messaging;

import android.util.Log;

import java.nio.ByteBuffer;

import kotlin.Pair;

public final class ReplyCallbackHandler implements ReplyHandler {
    public final Pair channel;
    public final MessageHandler handler;

    public ReplyCallbackHandler(Pair obj, MessageHandler messageHandler) {
        this.channel = obj;
        this.handler = messageHandler;
    }

    @Override
    public final void onReply(ByteBuffer byteBuffer) {
        Pair obj = this.channel;
        try {
            // The Pair's second half decodes the reply and its first half names the channel.
            this.handler.handleMessage(((MessageCodec) obj.getSecond()).decodeMessage(byteBuffer));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + ((String) obj.getFirst()), "Failed to handle message reply", e);
        }
    }
}
