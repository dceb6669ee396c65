package ng

import java.io.File
import java.security.MessageDigest

object CrashReporter {
    /** The md5 of [file]'s bytes as 32 lowercase hex characters; null when it can't be read. */
    @JvmStatic
    fun fileMd5(file: File): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it.toInt() and 0xff) }
    } catch (e: Exception) {
        null
    }
}
