/*
 * Computes how much of an HTTP/2 frame payload remains once padding is removed, and rejects
 * padding that is too large.
 */
package app.http2;

import java.io.IOException;

public abstract class PaddingUtil {
    
    static final int PAYLOAD_PADDED = 8;

    /**
     * With the padded flag set, remaining 10 and padding 3 give 10 - 1 - 3 = 6; padding 10 exceeds
     * 9 and throws.
     */
    public static int remainingAfterPadding(int remaining, int payloadFlags, int padding) throws IOException {
        if ((payloadFlags & PAYLOAD_PADDED) != 0) {
            remaining--;
        }
        if (padding > remaining) {
            throw new IOException(com.bytedance.sdk.openadsdk.DK.rk.a_2.i(padding, remaining, "PROTOCOL_ERROR padding ",
                    " > remaining length "));
        }
        return remaining - padding;
    }
}
