/*
 * Encodes method calls and their success or error replies to ByteBuffer and decodes incoming
 * calls; JsonMessageCodec implements this with JSON text.
 */
package app.messaging;

import editor.input.IndexedRunnable;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface MethodCodec {
    IndexedRunnable decodeMethodCall(ByteBuffer byteBuffer);

    ByteBuffer encodeErrorEnvelope(String str, String str2) throws IOException;

    ByteBuffer encodeErrorEnvelopeWithDetails(String str, String str2, Object obj) throws IOException;

    ByteBuffer encodeMethodCall(IndexedRunnable indexedRunnable);

    ByteBuffer encodeSuccessEnvelope(Object obj) throws IOException;
}
