/*
 * Handles an incoming byte message and answers through the given ReplyHandler.
 */
package app.messaging;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ReplyMessageHandler {
    void onMessage(ByteBuffer byteBuffer, ReplyHandler replyOutput) throws IOException;
}
