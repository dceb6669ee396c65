package crypto

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES (CBC, PKCS5 padding, Base64 text) for the purchase-verification exchange with the app's server. The app's own
 * key is not in the tree: the key is the SHA-256 of [secret] (the package name unless set), the IV its first 16 bytes.
 */
object CryptoUtils {
    /** The shared secret; null means the package name. */
    @JvmField
    var secret: String? = null

    private fun cipher(context: Context, mode: Int): Cipher {
        val digest = MessageDigest.getInstance("SHA-256").digest((secret ?: context.packageName).toByteArray())
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(digest, "AES"), IvParameterSpec(digest.copyOf(16)))
        }
    }

    @JvmStatic
    fun encryptAES(context: Context, plain: String): String =
        Base64.encodeToString(cipher(context, Cipher.ENCRYPT_MODE).doFinal(plain.toByteArray()), Base64.NO_WRAP)

    /** Throws when [encoded] is not text this key encrypted (the caller falls back). */
    @JvmStatic
    fun decryptAES(context: Context, encoded: String): String =
        String(cipher(context, Cipher.DECRYPT_MODE).doFinal(Base64.decode(encoded, Base64.NO_WRAP)))
}
