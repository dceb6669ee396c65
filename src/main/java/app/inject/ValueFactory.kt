package app.inject

/** Makes a value on demand. */
interface ValueFactory {
    fun create(): Any
}
