package verify

/** A downloaded voice file whose checksum is not the one the server gave. */
class AudioMd5Exception(message: String?) : Exception(message)
