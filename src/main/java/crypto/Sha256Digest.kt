package crypto

import java.security.MessageDigest

/** A SHA-256 digest made by a digest factory (the message digest it hashes with). */
class Sha256Digest(@JvmField val digest: MessageDigest)
