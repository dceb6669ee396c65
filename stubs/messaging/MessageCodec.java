// Stand-in for Flutter's message codecs (io.flutter.plugin.common; not served by Maven Central), under the name the
// code imports: the standard codec a channel is built with, and decoding a received message (here as UTF-8 text).
package messaging;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class MessageCodec {
    public static final StandardCodec STANDARD = StandardCodec.INSTANCE;

    private MessageCodec() {
    }

    public static Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
