package app.inject

/** Provides one value (a generated provider's get). */
interface ValueProvider {
    fun zza(): Any?
}
