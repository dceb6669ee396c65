/*
 * Hashes a string with a MessageDigest and renders the digest as text, writing two characters from
 * HEX_CHARS for each byte, high nibble first.
 */
package app.digest;

import com.bumptech.glide.c_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestHasher {
    public static final String HEX_CHARS = c_2.o("", "");

    public static String hexDigest(String input) {
        String result = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(c_2.o("", ""));
            messageDigest.update(input.getBytes(), 0, input.getBytes().length);
            byte[] bDigest = messageDigest.digest();
            if (bDigest != null) {
                StringBuffer stringBuffer = new StringBuffer(bDigest.length * 2);
                for (byte b1 : bDigest) {
                    // The & 15 removes sign extension: byte -93 shifts to -6, which masks to 10,
                    // and its low nibble is 3, so HEX_CHARS indexes 10 and then 3 are used.
                    stringBuffer.append(HEX_CHARS.charAt((b1 >> 4) & 15));
                    stringBuffer.append(HEX_CHARS.charAt(b1 & 15));
                }
                result = stringBuffer.toString();
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
