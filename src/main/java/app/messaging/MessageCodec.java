/*
 * Converts messages between Java objects and ByteBuffer form.
 */
package app.messaging;

import java.nio.ByteBuffer;

public interface MessageCodec {
    Object decodeMessage(ByteBuffer byteBuffer);

    ByteBuffer encodeMessage(Object obj);
}
