package app.messaging;

import reply.ReplyOutput;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Handles an incoming binary message, replying through the given ReplyOutput.
 */
public interface ReplyMessageHandler {
    void onMessage(ByteBuffer byteBuffer, ReplyOutput replyOutput) throws IOException;
}
