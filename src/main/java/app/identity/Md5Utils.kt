/*
 * Hashes text to lowercase MD5 hex, returning an empty string for null input, and holds the lazy
 * user id.
 */
package app.identity

val userIdLazy: Lazy<Any?> = lazy(UserIdProvider.userIdProvider)

fun md5Hex(text: String?): String {
    if (text == null) return ""
    return try {
        val digest = java.security.MessageDigest.getInstance("MD5")
        digest.update(text.toByteArray(), 0, text.toByteArray().size)
        val bytes = digest.digest() ?: return ""
        val sb = StringBuffer(bytes.size * 2)
        for (b in bytes) {
            // Masking with 0xf drops the sign extension. For example, byte 0xAB is -85, which
            // gives nibbles 10 and 11 and so "ab"; 16 bytes yield 32 characters.
            sb.append("0123456789abcdef"[(b.toInt() shr 4) and 0xf])
            sb.append("0123456789abcdef"[b.toInt() and 0xf])
        }
        sb.toString()
    } catch (e: java.security.NoSuchAlgorithmException) { e.printStackTrace(); "" }
}
