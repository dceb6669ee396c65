/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 lowercase hex characters; a null input or a
 * missing MD5 provider gives an empty string.
 */
package app.logupload

import adloader.LazyValueSupplier
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util {

    @JvmField
    val lazyHasher = lazy(LazyValueSupplier(10))

    fun md5Hex(s: String?): String {
        if (s == null) return ""

        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(s.toByteArray(), 0, s.toByteArray().size)
            messageDigest.digest()?.let {
                val sb = StringBuffer(it.size * 2)
                for (b in it) {
                    // high nibble, then low nibble
                    sb.append("0123456789abcdef"[b.toInt() shr 4 and 15])
                    // Example: byte 0xAB is -85 as an Int, so shr 4 and 15 gives 10, which is 'a',
                    // and and 15 gives 11, which is 'b'.
                    sb.append("0123456789abcdef"[b.toInt() and 15])
                }
                sb.toString()
            } ?: ""
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
}
