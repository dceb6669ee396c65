/*
 * Callback that receives a reply as raw bytes.
 */
package app.messaging;

import java.nio.ByteBuffer;

public interface ReplyHandler {
    void onReply(ByteBuffer byteBuffer);
}
