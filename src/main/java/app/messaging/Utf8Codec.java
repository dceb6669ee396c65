/*
 * Converts strings to and from UTF-8 bytes in direct buffers, passing null through both ways; the
 * private constructor leaves the shared instance as the only one.
 */
package app.messaging;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Turns text into a direct buffer of its UTF-8 bytes and back.
 */
public final class Utf8Codec {
    public static final Utf8Codec instance = new Utf8Codec();

    private Utf8Codec() {
    }

    public ByteBuffer encode(String text) {
        if (text == null) {
            return null;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }

    public String decode(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        // Reads only the bytes from position to limit, leaving the position at the limit.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
