package factories

/** Makes the SHA-256 digest objects a hashing caller works with. */
interface DigestFactory {
    fun createSha256Digest(): Any
}
