package lazyinit

/** Stands for a lazy value's initializer (Kotlin's synchronized lazy, decompiled). */
fun interface Initializer {
    fun invoke(): Any?
}
