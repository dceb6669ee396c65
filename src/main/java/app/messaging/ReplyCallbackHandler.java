package app.messaging;

import android.util.Log;

import java.nio.ByteBuffer;

import refs.ReferenceCleaner;

public final class ReplyCallbackHandler implements ReplyHandler {
    public final ReferenceCleaner channel;
    public final MessageHandler handler;

    public ReplyCallbackHandler(ReferenceCleaner obj, MessageHandler messageHandler) {
        this.channel = obj;
        this.handler = messageHandler;
    }

    /**
     * channel.first is the log tag's channel name and channel.second the codec. RuntimeExceptions
     * from decoding or handling are logged, not rethrown.
     */
    @Override
    public final void onReply(ByteBuffer byteBuffer) {
        ReferenceCleaner obj = this.channel;
        try {
            this.handler.handleMessage(((MessageCodec) obj.second).decodeMessage(byteBuffer));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + ((String) obj.first), "Failed to handle message reply", e);
        }
    }
}
